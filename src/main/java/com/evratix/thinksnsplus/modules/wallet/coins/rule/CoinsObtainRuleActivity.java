/*
 * Opens the points-earning screen. It forwards the intent's extras to the fragment as arguments
 * and injects the presenter with that fragment as the view. The static start method optionally
 * packs tasks that were already fetched into the intent.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 赚积分页面（积分规则）
 */
public class CoinsObtainRuleActivity extends TSActivity<CoinsObtainRulePresenter, CoinsObtainRuleFragment> {

    @Override
    public void componentInject() {
        DaggerCoinsObtainRuleComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new CoinsObtainRulePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CoinsObtainRuleFragment getFragment() {
        // Extras are null when start received no tasks and put nothing in the intent, so an empty
        // Bundle is passed in their place.
        return CoinsObtainRuleFragment.newInstance(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
    }

    /**
     * @param tasks 已取到的任务，先显示，null 时等页面自己取
     */
    public static void start(Context context, List<ZhiyiTaskBean> tasks) {
        Intent intent = new Intent(context, CoinsObtainRuleActivity.class);
        if (tasks != null) {
            // The copy gives putExtra an ArrayList, whatever List type the caller passed in.
            intent.putExtra(CoinsObtainRuleFragment.BUNDLE_TASKS, new ArrayList<>(tasks));
        }
        if (!(context instanceof Activity)) {
            // Starting from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
