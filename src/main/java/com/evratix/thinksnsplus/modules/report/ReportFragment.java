/*
 * Shows the author and a summary of the reported resource, collects a reason, and submits it
 * through the presenter. The resource comes from the fragment arguments in initView and is kept in
 * mReportResourceBean for later steps. initData then shows the author or asks the presenter to
 * fetch one. A successful report shows a success snack, and the activity closes when that snack
 * times out.
 */
package com.evratix.thinksnsplus.modules.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.trycatch.mysnackbar.Prompt;

/**
 * @Describe 举报：上面是被举报内容的作者和摘要（标题、描述、图片），下面填写理由提交；成功后提示并关闭
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {

    TextView mTvTitle;
    TextView mTvResourceTitle;
    TextView mTvResourceDes;
    SquareImageView mIvImg;
    View mLlResourceContianer;
    UserInfoInroduceInputView mEtReportContent;
    LoadingButton mBtReport;

    /**
     * Set once in initView from the arguments; initData and the report button both read it, so
     * initView must run first.
     */
    private ReportResourceBean mReportResourceBean;

    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.report);
    }

    @Override
    protected void initView(View rootView) {
        // The starting bundle must hold a ReportResourceBean under this key; if it is missing, the
        // next line fails on null.
        mReportResourceBean = getArguments().getParcelable(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        mTvResourceTitle.setText(mReportResourceBean.getTitle());
        mTvResourceDes.setText(mReportResourceBean.getDes());
        // With no image URL the image view is removed from the layout instead of showing a blank
        // or default picture.
        if (TextUtils.isEmpty(mReportResourceBean.getImg())) {
            mIvImg.setVisibility(View.GONE);
        } else {
            ImageUtils.loadImageDefault(mIvImg, mReportResourceBean.getImg());
        }
        // Starts disabled and is only enabled by the watcher below, so an untouched form cannot be
        // submitted.
        mBtReport.setEnabled(false);
        mEtReportContent.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as empty: typing "   " keeps the button disabled, while " a "
                // enables it.
                mBtReport.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Sends the trimmed input with the resource; the fragment adds no further checks before
        // the presenter call.
        mBtReport.setOnClickListener(v -> mPresenter.report(mEtReportContent.getInputContent().trim(), mReportResourceBean));
    }

    @Override
    protected void initData() {
        // Three cases: an author with a name is shown directly; an author with only a user id is
        // fetched by the presenter; a null author, or one with neither, leaves the title
        // untouched.
        UserInfoBean owner = mReportResourceBean.getUser();
        if (owner != null && !TextUtils.isEmpty(owner.getName())) {
            getUserInfoResult(owner);
        } else if (owner != null && owner.getUser_id() != null) {
            mPresenter.getUserInfoById(owner.getUser_id());
        }
    }

    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        // A null author, for example a failed lookup, clears the title instead of showing the
        // format with no name.
        mTvTitle.setText(userInfoBean == null ? "" : getString(R.string.report_owner_format, userInfoBean.getName()));
    }

    @Override
    public void reportSuccess(ReportResultBean data) {
        // Nothing closes here; closing waits for this snack to time out below.
        showSnackSuccessMessage(getString(R.string.report_success));
    }

    /**
     * 成功的提示过后关闭
     */
    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        // Only the success prompt closes the activity; error or info snacks leave the form open so
        // the user can retry.
        if (prompt == Prompt.SUCCESS) {
            mActivity.finish();
        }
    }
}
