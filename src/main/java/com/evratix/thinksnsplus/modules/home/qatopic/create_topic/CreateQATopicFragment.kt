/*
 * Form screen for a topic's title and description. initView binds the two fields and fills them in
 * when the arguments carry a topic. The center title uses the same check to choose between create
 * and edit wording. The right-hand button sends the untrimmed text to the presenter. onTopicSaved
 * returns the saved topic to the caller under the same extras key and closes the activity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

/**
 * 创建话题：话题名和简介，右上角保存；编辑时带出原内容
 */
class CreateQATopicFragment : TSFragment<CreateQATopicContract.Presenter>(), CreateQATopicContract.View {

    private lateinit var etTitle: EditText
    private lateinit var etDescription: EditText

    /**
     * Reads the arguments on every call instead of caching them, so the title, the prefill and the
     * presenter all see the same bundle value.
     */
    override fun getEditTopic(): QATopicListBean? = arguments?.getParcelable(CreateQATopicActivity.BUNDLE_TOPIC)

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_qa_topic

    override fun setCenterTitle(): String =
        getString(if (getEditTopic() == null) R.string.qa_topic_create else R.string.qa_topic_edit)

    override fun setRightTitle(): String = getString(R.string.create_qa_publish)

    override fun setRightClick() {
        mPresenter.saveTopic(etTitle.text.toString(), etDescription.text.toString())
    }

    override fun initView(rootView: View) {
        etTitle = rootView.findViewById(R.id.et_topic_title)
        etDescription = rootView.findViewById(R.id.et_topic_description)
        getEditTopic()?.let {
            etTitle.setText(it.title)
            etDescription.setText(it.description)
        }
    }

    override fun onTopicSaved(topic: QATopicListBean) {
        // The Parcelable cast selects the Parcelable putExtra overload, which matches the
        // getParcelableExtra calls on the receiving side.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra(CreateQATopicActivity.BUNDLE_TOPIC, topic as Parcelable))
        mActivity.finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): CreateQATopicFragment {
            val fragment = CreateQATopicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
