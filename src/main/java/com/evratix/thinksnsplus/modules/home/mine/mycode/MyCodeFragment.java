/*
 * Shows the logged-in user's card and QR code. initData asks the presenter to build the code, and
 * setMyCode fills the avatar, name, bio and image. The empty view is switched on when no code
 * could be made. The title-bar share button forwards to the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * @Describe 我的二维码：头像、昵称、简介和二维码；右上角分享
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {
    /**
     * These views are used by setMyCode and must be bound before it is first called.
     */
    AppCompatImageView mIvUserCode;
    UserAvatarView mUserAvatar;
    AppCompatTextView mTvUserName;
    AppCompatTextView mTvUserIntro;
    EmptyView mEmptyView;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_my_code);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.mine_share);
    }

    @Override
    protected void setRightClick() {
        mPresenter.shareMyCode();
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        mPresenter.createUserCodePic();
    }

    @Override
    public void setMyCode(UserInfoBean user, Bitmap qrCode) {
        ImageUtils.loadUserHead(user, mUserAvatar, false);
        mTvUserName.setText(user.getName());
        // A null or empty bio becomes an empty string.
        mTvUserIntro.setText(TextUtils.isEmpty(user.getBio()) ? "" : user.getBio());
        mIvUserCode.setImageBitmap(qrCode);
        // A null code means encoding failed, so the empty view shows its no-data state. Otherwise
        // its layout is hidden.
        mEmptyView.setVisibility(qrCode == null ? View.VISIBLE : View.GONE);
        mEmptyView.setErrorType(qrCode == null ? EmptyView.STATE_NODATA : EmptyView.STATE_HIDE_LAYOUT);
    }
}
