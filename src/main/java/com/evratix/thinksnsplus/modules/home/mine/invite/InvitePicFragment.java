/*
 * Builds the invite page from local data only. It shows the logged-in user's invite code, the
 * reward numbers and download link from the stored system config, and a QR code of that link
 * encoded synchronously. The QR bitmap is kept in a field so the title-bar share button can send
 * it together with the code text already on screen. initView must create the share policy before
 * the button is used.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * @Describe 邀请好友：我的邀请码，下载 app 的二维码，两边各得的积分；右上角分享
 */
public class InvitePicFragment extends TSFragment<IBasePresenter> {
    /**
     * Created in initView and used only by setRightClick.
     */
    private UmengSharePolicyImpl mSharePolicy;
    /**
     * Stays null when the config has no invite section. setRightClick passes it on as it is.
     */
    private Bitmap mQrCode;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_invite_pic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.invite_friends);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.mine_share);
    }

    @Override
    protected void initView(View rootView) {
        mSharePolicy = new UmengSharePolicyImpl(mActivity);
    }

    @Override
    protected void initData() {
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        SystemConfigBean.InviteBean invite = SystemRepository.getSystemConfig(mActivity).getInvite();
        // A missing user or an empty code still fills the format string, just with an empty code.
        String code = user == null || TextUtils.isEmpty(user.getInvite_code()) ? "" : user.getInvite_code();
        ((TextView) mRootView.findViewById(R.id.tv_invite_code)).setText(getString(R.string.invite_code_format, code));
        // Without an invite section, the reward text and QR image keep their layout defaults.
        if (invite != null) {
            ((TextView) mRootView.findViewById(R.id.tv_invite_reward)).setText(getString(R.string.invite_reward_format,
                    invite.getInviter_score(), invite.getInvitee_score(), SystemRepository.getGoldName(mActivity)));
            // Encoded on the calling thread as a square of 160dp converted to pixels, in black,
            // with no logo bitmap.
            mQrCode = QRCodeEncoder.syncEncodeQRCode(invite.getApp_download_url(), BGAQRCodeUtil.dp2px(mActivity, 160), Color.BLACK, null);
            ((ImageView) mRootView.findViewById(R.id.iv_invite_qr)).setImageBitmap(mQrCode);
        }
    }

    /**
     * 分享邀请：二维码和邀请码
     */
    @Override
    protected void setRightClick() {
        ShareContent content = new ShareContent();
        content.setTitle(getString(R.string.invite_friends));
        // The share text is read back from the code TextView, so it carries the same formatted
        // code that initData set.
        content.setContent(((TextView) mRootView.findViewById(R.id.tv_invite_code)).getText().toString());
        content.setBitmap(mQrCode);
        mSharePolicy.setShareContent(content);
        mSharePolicy.showShare(mActivity);
    }
}
