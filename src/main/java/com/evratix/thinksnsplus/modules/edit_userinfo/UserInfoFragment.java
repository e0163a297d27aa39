/*
 * Edits the current user's profile. Fields are filled from the presenter's user and merchant
 * callbacks and changed locally through pickers and other screens, and the done click sends only
 * values that differ from the loaded beans. Photos picked for the avatar or merchant QR code are
 * uploaded through the presenter first, and the returned nodes are held until saving. After tag
 * editing the user info is reloaded with two one-shot keep flags, so the refresh updates tags and
 * certification without overwriting fields the user already edited. In completion mode the left
 * button skips, and both skipping and a successful save open the home screen before closing.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.ImageBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Describe 编辑资料：点头像换头像，改昵称、性别、城市（搜地区）、简介，标签和认证去各自的页面，
 * 商家可换联系二维码、改微信号；右上角“完成”只提交改了的项。补充资料（注册后）时完成或跳过都进入首页
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    public static final String BUNDLE_COMPLETE_USER_INFO = "bundle_complete_user_info";
    /**
     * Request codes that tell the location search result apart from the tag editor result in
     * onActivityResult.
     */
    private static final int REQUEST_LOCATION = 2001;
    private static final int REQUEST_TAGS = 2002;

    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    TextView mTvSex;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvGoCertification;
    CombinationButton mBtManageAddress;
    ImageView mIvMerchantQR;
    DeleteEditText mEtWechatNumber;
    TextView authStatus;

    private UserInfoBean mUserInfoBean;
    private MerchantInfoBean mMerchantInfoBean;
    /**
     * Sex code shown in the form: 1 male, 2 female, any other value secret; choosing secret stores
     * 0.
     */
    private int mSex;
    /**
     * Node of a newly uploaded avatar. While it is null the avatar is left out of the save.
     */
    private String mHeadNode;
    /**
     * Node of a newly uploaded QR code, passed to saveUserInfo as is; it stays null when no new
     * code was uploaded.
     */
    private String mQrCodeNode;
    /**
     * Target of the next picked photo. It is set before the selector opens and read when the photo
     * comes back.
     */
    private boolean mPickHead;
    private PhotoSelectorImpl mPhotoSelector;
    private ActionPopupWindow mSexPopupWindow;
    private final List<UserTagBean> mTags = new ArrayList<>();
    /**
     * One-shot flags set before the reload that follows tag editing, so the next setUserInfo and
     * setMerchantInfo keep the form's edits; each callback clears its own flag.
     */
    private boolean mKeepEdits;
    private boolean mKeepMerchantEdits;

    public static UserInfoFragment newInstance(Bundle bundle) {
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Completion mode needs the boolean argument; missing arguments count as normal editing.
     */
    private boolean isCompleteUserInfo() {
        return getArguments() != null && getArguments().getBoolean(BUNDLE_COMPLETE_USER_INFO);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(isCompleteUserInfo() ? R.string.complete_user_info : R.string.edit_user_info);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.edit_userinfo_done);
    }

    @Override
    protected String setLeftTitle() {
        return isCompleteUserInfo() ? getString(R.string.edit_userinfo_skip) : "";
    }

    @Override
    protected int setLeftImg() {
        // Returning 0 drops the back icon in completion mode, leaving only the skip text.
        return isCompleteUserInfo() ? 0 : super.setLeftImg();
    }

    @Override
    protected void setLeftClick() {
        if (isCompleteUserInfo()) {
            // Skipping reuses the success path, so it opens home and finishes exactly as a save
            // does.
            saveSuccess();
        } else {
            super.setLeftClick();
        }
    }

    @Override
    protected void initView(View rootView) {
        // The selector reports to this fragment; its results arrive in getPhotoSuccess or
        // getPhotoFailure once onActivityResult forwards them.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl();
        mIvMerchantQR.setOnClickListener(v -> pickImage(false));
        mTvGoCertification.setOnClickListener(v -> startActivity(new Intent(mActivity, CertificationDetailActivity.class)));
        // The adapter wraps mTags itself, so setUserInfo refills that list and calls
        // notifyDataChanged instead of setting a new adapter.
        mFlTags.setAdapter(new TagAdapter<UserTagBean>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, UserTagBean tag) {
                TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_user_tag, parent, false);
                view.setText(tag.getName());
                return view;
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        // The flag is read and cleared before use, so it affects only this one refresh; any later
        // reload fills every field again.
        boolean keepEdits = mKeepEdits;
        mKeepEdits = false;
        if (!keepEdits) {
            ImageUtils.loadUserHead(userInfoBean, mIvHeadIcon, true);
            mEtUserName.setText(userInfoBean.getName());
            mSex = userInfoBean.getSex();
            mTvSex.setText(sexName(mSex));
            mTvCity.setText(userInfoBean.getLocation());
            mEtUserIntroduce.getEtContent().setText(userInfoBean.getBio());
        }
        // Tags, the tag hint and certification status are refreshed even when edits are kept,
        // because they change on other screens.
        mTags.clear();
        if (userInfoBean.getTags() != null) {
            mTags.addAll(userInfoBean.getTags());
        }
        mFlTags.getAdapter().notifyDataChanged();
        mTvTagHint.setVisibility(mTags.isEmpty() ? View.VISIBLE : View.GONE);
        UserInfoBean.VerifiedBean verified = userInfoBean.getVerified();
        // Status 1 is passed, 2 is rejected, any other value is reviewing; no verified bean means
        // not certified.
        authStatus.setText(verified == null ? R.string.certification_none : verified.getStatus() == 1 ? R.string.certification_passed
                : verified.getStatus() == 2 ? R.string.certification_rejected : R.string.certification_reviewing);
    }

    private String sexName(int sex) {
        return getString(sex == 1 ? R.string.sex_male : sex == 2 ? R.string.sex_female : R.string.sex_secret);
    }

    @Override
    public void setMerchantInfo(MerchantInfoBean merchantInfoBean) {
        mMerchantInfoBean = merchantInfoBean;
        boolean keepEdits = mKeepMerchantEdits;
        mKeepMerchantEdits = false;
        if (keepEdits) {
            return;
        }
        mEtWechatNumber.setText(merchantInfoBean.getWeChat());
        if (merchantInfoBean.getQrCode() != null) {
            ImageUtils.loadImageDefault(mIvMerchantQR, merchantInfoBean.getQrCode().getUrl());
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_change_head_container) {
            pickImage(true);
        } else if (id == R.id.ll_sex_container) {
            showSexPopupWindow();
        } else if (id == R.id.ll_city_container) {
            startActivityForResult(new Intent(mActivity, LocationSearchActivity.class), REQUEST_LOCATION);
        } else if (id == R.id.ll_tag_container) {
            startActivityForResult(new Intent(mActivity, EditUserTagActivity.class), REQUEST_TAGS);
        }
    }

    /**
     * Only one photo is requested, and getPhotoSuccess reads just the first.
     */
    private void pickImage(boolean isHead) {
        mPickHead = isHead;
        mPhotoSelector.getPhotoListFromSelector(1, null);
    }

    private void showSexPopupWindow() {
        // The popup is built once on first use and reused, so later calls only show it.
        if (mSexPopupWindow == null) {
            mSexPopupWindow = ActionPopupWindow.builder()
                    .with(mActivity)
                    .item1Str(getString(R.string.sex_male))
                    .item2Str(getString(R.string.sex_female))
                    .item3Str(getString(R.string.sex_secret))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .item1ClickListener(() -> chooseSex(1))
                    .item2ClickListener(() -> chooseSex(2))
                    .item3ClickListener(() -> chooseSex(0))
                    .bottomClickListener(() -> mSexPopupWindow.hide())
                    .build();
        }
        mSexPopupWindow.show();
    }

    private void chooseSex(int sex) {
        // Only the local code and label change; nothing is sent until the done click.
        mSex = sex;
        mTvSex.setText(sexName(sex));
        mSexPopupWindow.hide();
    }

    /**
     * 返回键先关掉选性别的弹窗
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back only while the popup is showing; returning false leaves back handling to
        // the host.
        if (keyCode == KeyEvent.KEYCODE_BACK && mSexPopupWindow != null && mSexPopupWindow.isShowing()) {
            mSexPopupWindow.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo selector first, so image picks are handled whatever the
        // request code.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            // The city changes only on OK with data; cancelling keeps the previous city.
            mTvCity.setText(data.getStringExtra(LocationSearchActivity.BUNDLE_LOCATION));
        } else if (requestCode == REQUEST_TAGS) {
            // Any tag editor result triggers a reload. The flags are set first so the refill keeps
            // unsaved form edits.
            mKeepEdits = true;
            mKeepMerchantEdits = true;
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Whether the upload is for the avatar or the QR code comes from mPickHead, set when
        // picking began.
        mPresenter.upLoadImage(photoList.get(0).getImgUrl(), mPickHead);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void imageUploaded(boolean isHead, String node, String path) {
        // The node is kept for saving, and the path is used only to preview the new image.
        if (isHead) {
            mHeadNode = node;
            ImageUtils.loadImageDefault(mIvHeadIcon.getIvAvatar(), path);
        } else {
            mQrCodeNode = node;
            ImageUtils.loadImageDefault(mIvMerchantQR, path);
        }
    }

    /**
     * 完成：只提交改了的项
     */
    @Override
    protected void setRightClick() {
        // Before the first user info arrives there is nothing to compare against, so the click is
        // ignored.
        if (mUserInfoBean == null) {
            return;
        }
        Map<String, String> changes = new HashMap<>();
        putChanged(changes, "name", mEtUserName.getText().toString().trim(), mUserInfoBean.getName());
        putChanged(changes, "bio", mEtUserIntroduce.getInputContent().trim(), mUserInfoBean.getBio());
        putChanged(changes, "location", mTvCity.getText().toString(), mUserInfoBean.getLocation());
        // Sex is compared as strings so putChanged can be reused; loaded 1 and chosen 2 puts "sex"
        // -> "2".
        putChanged(changes, "sex", String.valueOf(mSex), String.valueOf(mUserInfoBean.getSex()));
        if (mHeadNode != null) {
            changes.put("avatar", mHeadNode);
        }
        String weChat = mEtWechatNumber.getText().toString().trim();
        // A missing merchant bean or WeChat value counts as empty, so an empty field then sends
        // null.
        String oldWeChat = mMerchantInfoBean == null || mMerchantInfoBean.getWeChat() == null ? "" : mMerchantInfoBean.getWeChat();
        // The WeChat argument is null when unchanged, and the QR node is null when no new code was
        // uploaded.
        mPresenter.saveUserInfo(changes, mQrCodeNode, weChat.equals(oldWeChat) ? null : weChat);
    }

    private static void putChanged(Map<String, String> changes, String key, String value, String old) {
        // A null old value counts as empty: with an old bio of null, a form value of "" adds
        // nothing, while "hi" adds "bio" -> "hi".
        if (!value.equals(old == null ? "" : old)) {
            changes.put(key, value);
        }
    }

    @Override
    public void saveSuccess() {
        if (isCompleteUserInfo()) {
            // Completion mode opens home before finishing; normal editing just closes.
            startActivity(new Intent(mActivity, HomeActivity.class));
        }
        mActivity.finish();
    }
}
