/*
 * Topic list screen built on TSListFragment. initView builds the component and injects before the
 * base initView runs. The adapter draws each topic and opens its detail page on tap. The
 * right-hand button opens topic creation for a result; a successful creation refreshes the list
 * and opens the new topic's detail page. The presenter reads searchKey through getSearchKeyWord,
 * and subclasses can override searchKey and the toolbar choice.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 话题列表：标题、简介和动态数；点开话题详情。搜索页改 searchKey 后刷新
 */
open class QATopicListFragment : TSListFragment<QATopicListContract.Presenter, QATopicListBean>(), QATopicListContract.View {

    /**
     * 当前搜索词
     */
    open var searchKey: String? = null

    override fun getSearchKeyWord(): String? = searchKey

    /**
     * 是否显示标题栏，arguments "bundle_show_toolbar"（默认显示）
     */
    open fun isToolbarVisible(): Boolean = arguments?.getBoolean(BUNDLE_SHOW_TOOLBAR, true) ?: true

    override fun showToolbar(): Boolean = isToolbarVisible()

    override fun setCenterTitle(): String = getString(R.string.qa_topic_list_title)

    override fun setRightTitle(): String = getString(R.string.qa_topic_create)

    override fun setRightClick() {
        // Tourists are stopped before the create screen opens; passing null tells it to create
        // rather than edit.
        if (!mPresenter.handleTouristControl()) {
            CreateQATopicActivity.startForResult(this, null)
        }
    }

    /**
     * 创建的话题：列表重新取，并打开它
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CreateQATopicActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            startRefrsh()
            // The refresh and the detail screen start together; the detail screen gets the bean
            // that the create screen returned.
            QATopicDetailActivity.start(mActivity, data.getParcelableExtra<QATopicListBean>(CreateQATopicActivity.BUNDLE_TOPIC))
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Bound to mListDatas, the base list's data, so the adapter shows whatever the base class
        // loads into that list.
        val adapter = object : CommonAdapter<QATopicListBean>(context, R.layout.item_qa_topic_list, mListDatas) {
            override fun convert(holder: ViewHolder, topic: QATopicListBean, position: Int) {
                // A null title shows as "##" and a null description as empty text.
                holder.setText(R.id.tv_topic_title, "#" + (topic.title ?: "") + "#")
                holder.setText(R.id.tv_topic_desc, topic.description ?: "")
                holder.convertView.setOnClickListener { QATopicDetailActivity.start(mActivity, topic) }
            }
        }
        return adapter
    }

    override fun initView(rootView: View) {
        DaggerQATopicListComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .qATopicListPresenterModule(QATopicListPresenterModule(this))
            .build()
            .inject(this)
        super.initView(rootView)
    }

    companion object {
        const val BUNDLE_SHOW_TOOLBAR = "bundle_show_toolbar"

        @JvmStatic
        fun newInstance(bundle: Bundle?): QATopicListFragment {
            val fragment = QATopicListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
