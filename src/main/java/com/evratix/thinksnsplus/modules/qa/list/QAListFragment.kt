/*
 * Lists questions of the type given in its arguments. Each row shows the title and content, plus a
 * line with the author, answer count, offer and time, and tapping a row opens the question's
 * detail page. initView injects the fragment before the base list setup runs. The class is open so
 * that other lists can extend it.
 */
package com.evratix.thinksnsplus.modules.qa.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * 问答列表：问题、提问者、回答数、悬赏；点开问题详情
 */
open class QAListFragment : TSListFragment<QAListContract.Presenter, QABean>(), QAListContract.View {

    @Inject
    lateinit var mQAListPresenter: QAListPresenter

    /**
     * Returns null when there are no arguments or no type, and the presenter passes that null on
     * as the list type.
     */
    override fun getQAListType(): String? = arguments?.getString(BUNDLE_QA_TYPE)

    override fun showToolbar(): Boolean = false

    override fun initView(rootView: View) {
        // Injection runs before super.initView so that the presenter field is already set for the
        // base list setup.
        DaggerQAListComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .module(QAListPresenterModule(this))
            .build()
            .inject(this)
        super.initView(rootView)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<QABean>(context, R.layout.item_qa_list, mListDatas) {
            override fun convert(holder: ViewHolder, qa: QABean, position: Int) {
                holder.setText(R.id.tv_qa_title, qa.title ?: "")
                holder.setText(R.id.tv_qa_content, qa.content ?: "")
                // A missing author or time becomes empty text; created_at is formatted by
                // TimeUtils only when it is present.
                val author = qa.author?.name ?: ""
                val time = qa.created_at?.let { TimeUtils.getTimeFriendlyNormal(it) } ?: ""
                // comments_count fills the answer-count slot of the format, and offer fills the
                // offer slot.
                holder.setText(R.id.tv_qa_info, getString(R.string.qa_list_info_format, author, qa.comments_count, qa.offer, time))
                // Opens the question's detail page by its id.
                holder.convertView.setOnClickListener { QADetailActivity.start(mActivity, qa.id) }
            }
        }
    }

    companion object {
        const val BUNDLE_QA_TYPE = "bundle_qa_type"

        @JvmStatic
        fun newInstance(type: String?): QAListFragment {
            val fragment = QAListFragment()
            // A null type is stored as given, so getQAListType later returns null.
            fragment.arguments = Bundle().apply { putString(BUNDLE_QA_TYPE, type) }
            return fragment
        }
    }
}
