/*
 * Shows the certification status and details in two text views. initData starts the load, and
 * setCertificationInfo redraws both views each time data arrives.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;

/**
 * @Describe 我的认证：状态，认证类型、姓名、电话、证件号、描述
 */
public class CertificationDetailFragment extends TSFragment<CertificationDetailContract.Presenter> implements CertificationDetailContract.View {
    private TextView mTvStatus;
    private TextView mTvDetail;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_userinfo_certification);
    }

    @Override
    protected void initView(View rootView) {
        mTvStatus = rootView.findViewById(R.id.tv_certification_status);
        mTvDetail = rootView.findViewById(R.id.tv_certification_detail);
    }

    @Override
    protected void initData() {
        mPresenter.getCertificationInfo();
    }

    @Override
    public void setCertificationInfo(UserCertificationInfo info) {
        // Null clears the detail text and shows the none status, so stored data shown earlier does
        // not stay on screen.
        if (info == null) {
            mTvStatus.setText(R.string.certification_none);
            mTvDetail.setText("");
            return;
        }
        // Status 1 shows as passed and 2 as rejected; any other value shows as under review.
        mTvStatus.setText(info.getStatus() == 1 ? R.string.certification_passed
                : info.getStatus() == 2 ? R.string.certification_rejected : R.string.certification_reviewing);
        // Fills the format string in order: certification name, name, phone, number, description.
        mTvDetail.setText(getString(R.string.certification_detail_format, info.getCertification_name(), info.getName(),
                info.getPhone(), info.getNumber(), info.getDesc()));
    }
}
