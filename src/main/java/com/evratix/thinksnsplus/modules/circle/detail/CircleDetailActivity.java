/*
 * Starts the circle detail screen and hosts its fragment, which receives the intent extras as its
 * arguments. The context-free overloads use the application context. componentInject wires the
 * presenter to the container fragment.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 圈子详情页
 */
public class CircleDetailActivity extends TSActivity<CircleDetailPresenter, CircleDetailFragment> {
    public static final String BUNDLE_CIRCLE_ID = "circle_id";

    public static void startCircleDetailActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        // A null id is stored as 0, and the fragment reads it back under the same key.
        bundle.putLong(BUNDLE_CIRCLE_ID, circleId == null ? 0L : circleId);
        intent.putExtras(bundle);
        // Starting an activity from a non-Activity context, such as the application context the
        // overloads below use, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 没有页面可用时从应用启动
     */
    public static void startCircleDetailActivity(Long circleId) {
        startCircleDetailActivity(AppApplication.getContext(), circleId);
    }

    public static void start(Long circleId) {
        startCircleDetailActivity(circleId);
    }

    @Override
    protected CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The container fragment is handed to the module as the contract view, so the presenter
        // reports to it.
        DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleDetailPresenterModule(new CircleDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
