/*
 * Hosts the question list under a titled screen whose right-hand title action opens question
 * creation. The list fragment is added once into the body container.
 */
package com.evratix.thinksnsplus.modules.qa.main

import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment

/**
 * 问答首页：问题列表，标题栏右边“提问”
 */
class QAMainFragment : TSFragment<IBasePresenter>() {

    override fun getBodyLayoutId(): Int = R.layout.fragment_qa_main

    override fun setCenterTitle(): String = getString(R.string.qa_main_title)

    override fun setRightTitle(): String = getString(R.string.dy_choose_wenda)

    override fun setRightClick() {
        CreateQAActivity.start(mActivity, 0)
    }

    override fun initView(rootView: View) {
        // The add is skipped when the child fragment manager already holds a fragment in the
        // container, as after a restore, so two lists are never stacked.
        if (childFragmentManager.findFragmentById(R.id.fl_qa_main_list) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fl_qa_main_list, QAListFragment.newInstance(null))
                .commit()
        }
    }

    override fun initData() {
    }
}
