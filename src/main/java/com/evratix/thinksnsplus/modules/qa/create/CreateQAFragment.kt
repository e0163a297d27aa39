/*
 * The question form, with a title field and a content field that are prefilled from the question
 * in the arguments when editing. The right toolbar button sends the raw text to the presenter,
 * which validates it and saves. On success the fragment shows a message, returns RESULT_OK to the
 * caller with the saved question under BUNDLE_QA, and closes the activity.
 */
package com.evratix.thinksnsplus.modules.qa.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qa.QABean

/**
 * 提问：问题标题和补充说明，右上角发布；编辑时带出原内容，发布后把新问题带回
 */
class CreateQAFragment : TSFragment<CreateQAContract.Presenter>(), CreateQAContract.View {

    private lateinit var etTitle: EditText
    private lateinit var etContent: EditText

    /**
     * Null arguments, or arguments without a BUNDLE_QA entry, mean a new question. This result
     * sets the page title and also decides whether the presenter creates or edits.
     */
    override fun getEditQA(): QABean? = arguments?.getParcelable(CreateQAActivity.BUNDLE_QA)

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_qa

    override fun setCenterTitle(): String =
        getString(if (getEditQA() == null) R.string.create_qa_title else R.string.create_qa_edit_title)

    override fun setRightTitle(): String = getString(R.string.create_qa_publish)

    override fun setRightClick() {
        // The text is sent as typed; the presenter trims it and checks for a blank title.
        mPresenter.publishQA(etTitle.text.toString(), etContent.text.toString())
    }

    override fun initView(rootView: View) {
        etTitle = rootView.findViewById(R.id.et_qa_title)
        etContent = rootView.findViewById(R.id.et_qa_content)
        // Only edit mode prefills the fields; a new question starts with empty fields.
        getEditQA()?.let {
            etTitle.setText(it.title)
            etContent.setText(it.content)
        }
    }

    override fun initData() {
    }

    override fun onQAPublished(qaBean: QABean) {
        showSnackSuccessMessage(getString(R.string.create_qa_published))
        // The caller that started this screen for a result reads the saved question from the
        // BUNDLE_QA extra.
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putParcelable(CreateQAActivity.BUNDLE_QA, qaBean) }))
        mActivity.finish()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): CreateQAFragment {
            val fragment = CreateQAFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
