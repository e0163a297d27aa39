/*
 * Hosts the points-detail list and hands the intent's extras to the fragment as its arguments;
 * injection is left to the fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 积分明细，页面自己注入
 */
public class IntegrationDetailActivity extends TSActivity<IntegrationDetailPresenter, IntegrationDetailListFragment> {

    /**
     * Extra key for the Serializable IntegrationConfigBean; MineIntegrationFragment sets it and
     * IntegrationDetailListFragment reads it for the rule text.
     */
    public static final String BUNDLE_CONFIG = "config";

    @Override
    public void componentInject() {
    }

    @Override
    public IntegrationDetailListFragment getFragment() {
        // Null extras give the fragment null arguments, and the fragment then hides the rule.
        return IntegrationDetailListFragment.newInstance(getIntent().getExtras());
    }
}
