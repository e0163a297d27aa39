/*
 * Hosts the topic list fragment and passes the intent extras to it as arguments; the fragment
 * builds its own component in initView.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import com.evratix.baseproject.base.TSActivity

/**
 * 话题列表页
 */
class QATopicListActivity : TSActivity<QATopicListPresenter, QATopicListFragment>() {

    override fun getFragment(): QATopicListFragment = QATopicListFragment.newInstance(intent.extras)

    /**
     * 列表自己注入
     */
    override fun componentInject() {
    }
}
