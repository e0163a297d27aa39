/*
 * Starts a page that loads a URL in a WebView, passing the URL and an optional title as extras
 * that become the fragment's arguments. A null title makes the toolbar show the page's own title.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 网页：打开一个链接，标题栏显示给定标题（没有时显示网页标题）
 */
public class CustomWEBActivity extends TSActivity {

    public static void startToWebActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CustomWEBFragment.BUNDLE_URL, url);
        bundle.putString(CustomWEBFragment.BUNDLE_TITLE, title);
        intent.putExtras(bundle);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWebActivity(Context context, String url) {
        // No title is passed, so the toolbar takes the web page's title.
        startToWebActivity(context, url, null);
    }

    @Override
    protected CustomWEBFragment getFragment() {
        // All extras are passed on, so a goods_id added by other callers also reaches the
        // fragment.
        return CustomWEBFragment.newInstance(getIntent().getExtras());
    }

    /**
     * 网页没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
