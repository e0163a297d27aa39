/*
 * Opens the circle editor with no extras, so the fragment's arguments are null, getCircleId
 * returns 0 and the editor runs in create mode. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK
 * so the start is allowed.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.modules.circle.edit.EditCircleActivity;

/**
 * @Describe 创建圈子：编辑圈子的页面，没有圈子 id
 */
public class CreateCircleActivity extends EditCircleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CreateCircleActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startCreateCircleActivity(Context context) {
        start(context);
    }
}
