package com.evratix.thinksnsplus.modules.home.qatopic.list

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 话题列表页
 */
class QATopicListActivity : TSActivity<QATopicListPresenter, QATopicListFragment>() {

    override fun getFragment(): QATopicListFragment = QATopicListFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerQATopicListComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .qATopicListPresenterModule(QATopicListPresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }
}
