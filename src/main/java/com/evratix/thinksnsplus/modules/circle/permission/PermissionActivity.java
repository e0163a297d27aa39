/*
 * Hosts PermissionFragment and starts it with the chosen permission value, and optionally a
 * circle, packed into the intent extras. The fragment reads those extras as its arguments, and
 * when it closes it writes the selected value back as the activity result.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

public class PermissionActivity extends TSActivity<CirclePermissionPresenter, PermissionFragment> {

    public static final int REQUEST_CODE = 1500;
    public static final String POST_PERMISSION_KEY = "post_permsissiom";
    public static final String PERMISSION_TAG = "permission_tag";

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, PermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(POST_PERMISSION_KEY, type);
        intent.putExtras(bundle);
        // From an Activity the screen is started for a result under REQUEST_CODE so the caller
        // receives the chosen permission; from any other context it is a plain start and no result
        // is delivered.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    public static void launchWithTopic(Context context, String type, CircleListBean topic) {
        Intent intent = new Intent(context, PermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(POST_PERMISSION_KEY, type);
        // The "topic" key must match the one PermissionFragment.onCreate reads; its presence makes
        // the fragment show the allow-members footer.
        bundle.putParcelable("topic", topic);
        intent.putExtras(bundle);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void componentInject() {

    }

    @Override
    public PermissionFragment getFragment() {
        return PermissionFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        mContanierFragment.onBackPressed();
    }
}
