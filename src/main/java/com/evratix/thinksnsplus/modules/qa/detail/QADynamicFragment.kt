/*
 * Reuses the dynamic list to show the answers to one question, reading the question id and the
 * sort type from its arguments. After the base list sets up in initView, the fragment's own
 * component builds a QADynamicPresenter around it. The container refreshes the list through
 * onRefresh.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.os.Bundle
import android.view.View
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment

/**
 * 问题的回答（回答是带着问题发的动态）：热门或最新，arguments "dynamic_type" 为 "qa_detial_hot" 或 "qa_detail_new"
 */
class QADynamicFragment : DynamicFragment(), QADetailContainerFragment.RefreshListener {

    /**
     * requireArguments throws when no arguments were set, and a missing id reads as 0. newInstance
     * always sets both values.
     */
    fun getQAId(): Int = requireArguments().getInt(BUNDLE_QA_ID)

    /**
     * 服务器的排序：hot 点赞多的在前，new 新的在前
     */
    fun getAnswerType(): String = if (TYPE_HOT == dynamicType) "hot" else "new"

    /**
     * 动态列表的 presenter 换成取回答的
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        // Injection runs after super.initView, so the base list setup runs before this presenter
        // is built.
        DaggerQADynamicComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .qADynamicPresenterModule(QADynamicPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun onRefresh() {
        startRefrsh()
    }

    companion object {
        const val BUNDLE_QA_ID = "bundle_qa_id"
        /**
         * Only this exact string selects hot sorting; any other type sorts by newest.
         */
        const val TYPE_HOT = "qa_detial_hot"

        @JvmStatic
        fun newInstance(qaId: Int, type: String, listener: OnCommentClickListener?): QADynamicFragment {
            val fragment = QADynamicFragment()
            fragment.arguments = Bundle().apply {
                putInt(BUNDLE_QA_ID, qaId)
                putString(BUNDLE_DYNAMIC_TYPE, type)
            }
            // The comment-click listener is set on the fragment directly rather than stored in the
            // arguments.
            fragment.setOnCommentClickListener(listener)
            return fragment
        }
    }
}
