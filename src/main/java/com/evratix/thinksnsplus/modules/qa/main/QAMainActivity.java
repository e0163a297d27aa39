/*
 * Hosts the Q&A home screen by placing a new QAMainFragment in the activity.
 */
package com.evratix.thinksnsplus.modules.qa.main;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 问答首页：问题列表，右上角提问
 */
public class QAMainActivity extends TSActivity {

    @Override
    protected QAMainFragment getFragment() {
        return new QAMainFragment();
    }

    /**
     * 列表自己注入
     */
    @Override
    public void componentInject() {
    }
}
