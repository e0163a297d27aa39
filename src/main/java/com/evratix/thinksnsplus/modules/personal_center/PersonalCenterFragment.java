package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.utils.ImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Describe 个人主页：头像、昵称、认证说明，关注 / 取消关注（自己的主页没有关注按钮）
 */
public class PersonalCenterFragment extends TSFragment<PersonalCenterContract.Presenter>
        implements PersonalCenterContract.View, MuteContractView {
    public static final String BUNDLE_USER = "personal_center_data";

    PersonalCenterPresenter mPersonalCenterPresenter;
    MutePresenter mutePresenter;

    ImageView mIvBack;
    ImageView mIvMore;
    RelativeLayout mRlToolbarContainer;
    LinearLayout mLlToolbarContainerParent;
    ImageView mIvRefresh;

    private UserInfoBean mUserInfoBean;
    private TextView mTvName;
    private TextView mTvIntro;
    private TextView mTvFollow;

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_USER, userInfoBean);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }

    public static void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public UserInfoBean getCurrentUser() {
        return mUserInfoBean;
    }

    @Override
    protected void initView(android.view.View rootView) {
        mUserInfoBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_USER);
        DaggerPersonalCenterPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPersonalCenterPresenterModule(new PersonalCenterPresenterModule(this))
                .setShareModule(new ShareModule(mActivity))
                .setMutePresenterModule(new MutePresenterModule(this))
                .build()
                .inject(this);
        mTvName = rootView.findViewById(R.id.tv_personal_name);
        mTvIntro = rootView.findViewById(R.id.tv_personal_intro);
        mTvFollow = rootView.findViewById(R.id.tv_personal_follow);
        mTvFollow.setOnClickListener(v -> mPresenter.handleFollow(mUserInfoBean));
        mIvMore.setVisibility(android.view.View.GONE);
        mIvRefresh.setOnClickListener(v -> mPresenter.requestUserInfo());
        if (mUserInfoBean != null) {
            setHeaderInfo(mUserInfoBean);
        }
    }

    @Override
    protected void initData() {
        mPresenter.requestUserInfo();
    }

    public void onClick(android.view.View view) {
        if (view.getId() == R.id.iv_back) {
            mActivity.finish();
        }
    }

    @Override
    public void setHeaderInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        mTvName.setText(userInfoBean.getName());
        String intro = userInfoBean.getVerified() == null ? null : userInfoBean.getVerified().getDescription();
        mTvIntro.setText(TextUtils.isEmpty(intro) ? "" : intro);
        boolean mine = userInfoBean.getUser_id() != null && userInfoBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        mTvFollow.setVisibility(mine ? android.view.View.GONE : android.view.View.VISIBLE);
        mTvFollow.setText(userInfoBean.isFollowing() ? R.string.personal_followed : R.string.personal_follow);
        mTvFollow.setSelected(userInfoBean.isFollowing());
        ImageUtils.loadUserHead(userInfoBean, rootAvatar(), false);
    }

    private com.evratix.baseproject.widget.UserAvatarView rootAvatar() {
        return mRootView.findViewById(R.id.iv_personal_avatar);
    }

    @Override
    public void loadAllError() {
        showSnackErrorMessage(getString(R.string.personal_load_error));
    }

    /**
     * 主页不提供禁言入口
     */
    @Override
    public void showSetMutePopWindow(Function1<? super Integer, Unit> confirmListener) {
    }
}
