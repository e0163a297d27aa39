/*
 * Opens the profile editor in completion mode. start carries the caller's bundle as extras, and
 * getFragment copies those extras and adds the completion flag before creating UserInfoFragment.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoFragment;

/**
 * @Describe 注册后补充资料：编辑资料页，完成或跳过后进入首页；extras 是邀请码一步传来的
 * "bundle_user_auth"、"bundle_third_info"
 */
public class CompleteUserInfoActivity extends UserInfoActivity {

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A non-activity context has no task to start into, so NEW_TASK is added; without it
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public UserInfoFragment getFragment() {
        // Copying leaves the intent's own extras unchanged when the flag is added. No extras gives
        // an empty bundle.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        bundle.putBoolean(UserInfoFragment.BUNDLE_COMPLETE_USER_INFO, true);
        return UserInfoFragment.newInstance(bundle);
    }
}
