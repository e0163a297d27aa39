/*
 * Shows the answers other users posted to the current user's questions. Each row gives the
 * answerer and question title, the answer text and its time, and tapping a row opens that answer
 * as a dynamic. initView builds the fragment's own component and injects it before the base list
 * setup runs. Paging uses the id of the last row loaded.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * 收到的回答：谁回答了我的哪个问题和回答内容，点开回答
 */
class QARecieveAnswerListFragment : TSListFragment<QARecieveAnswerListContract.Presenter, DynamicDetailBean>(),
    QARecieveAnswerListContract.View {

    @Inject
    lateinit var mQARecieveAnswerListPresenter: QARecieveAnswerListPresenter

    override fun setCenterTitle(): String = getString(R.string.qa_received_answers)

    override fun initView(rootView: View) {
        // Injection runs before super.initView so that mQARecieveAnswerListPresenter is already
        // set when the base list setup starts.
        DaggerQARecieveAnswerListComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .qARecieveAnswerListPresenterModule(QARecieveAnswerListPresenterModule(this))
            .build()
            .inject(this)
        super.initView(rootView)
    }

    /**
     * The next-page key is the id of the last row. For example, rows with ids 40, 35 and 31 give
     * 31, and an empty list falls back to DEFAULT_PAGE_MAX_ID.
     */
    override fun getMaxId(data: List<DynamicDetailBean>): Long = if (data.isEmpty()) DEFAULT_PAGE_MAX_ID else data[data.size - 1].id

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return object : CommonAdapter<DynamicDetailBean>(context, R.layout.item_qa_list, mListDatas) {
            override fun convert(holder: ViewHolder, answer: DynamicDetailBean, position: Int) {
                // A null answerer name or question title is passed as an empty string, so the
                // format never prints "null".
                holder.setText(R.id.tv_qa_title, getString(R.string.qa_answered_format, answer.userInfoBean?.name ?: "", answer.qaBean?.title ?: ""))
                holder.setText(R.id.tv_qa_content, answer.feed_content ?: "")
                holder.setText(R.id.tv_qa_info, answer.created_at ?: "")
                // Each answer is a DynamicDetailBean, so the dynamic detail page opens it by its
                // own id.
                holder.convertView.setOnClickListener { DynamicDetailActivity.start(mActivity, answer.id) }
            }
        }
    }
}
