/*
 * Hosts the received-answers list in a new fragment; with componentInject left empty, the fragment
 * injects itself when it builds its view.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 我的问题收到的回答（列表自己注入）
 */
public class QARecieveAnswerListActivity extends TSActivity {

    @Override
    protected QARecieveAnswerListFragment getFragment() {
        return new QARecieveAnswerListFragment();
    }

    @Override
    public void componentInject() {
    }
}
