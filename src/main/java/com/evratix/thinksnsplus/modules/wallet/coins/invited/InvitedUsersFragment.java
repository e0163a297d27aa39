/*
 * Shows the users the current user has invited in a five-column grid inside a bottom sheet. It
 * also shows the invitee count, the score earned and a tip built from the inviter and invitee
 * reward settings. initView binds the sheet, the tip text and throttled click handlers. initData
 * asks the presenter for the invited users and expands the sheet, and the presenter answers
 * through showInvitedUsers, which fills the list and the counters. Refresh and load-more are both
 * off, so the list is filled once for each initData call.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.list.InvitedUserListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InvitedUsersFragment extends TSListFragment<InvitedUsersContract.Presenter,
        UserInfoBean>
        implements InvitedUsersContract.View {
    @BindView(R.id.id_comment)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_cancle)
    public ImageView mIvCancle;
    @BindView(R.id.tv_total_count)
    public TextView mTvTotalCount;
    @BindView(R.id.tv_invited_score)
    public TextView mTvInvitedScore;
    @BindView(R.id.tv_unit)
    public TextView mTvUnit;
    @BindView(R.id.txt_tips)
    public TextView mTvTips;
    @BindView(R.id.fl_container)
    public FrameLayout mFlContainer;
    @BindView(R.id.ll_list_container)
    public View ll_list_container;
    @BindView(R.id.tv_total_all)
    public View mTvTotalAll;

    @Inject
    public InvitedUsersPresenter mInvitedUsersPresenter;

    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * 根据邀请人和被邀请人的奖励设置提示文字
     */
    private void setInvitedTipsText() {
        // Picks a reward template by comparing the two scores. For example, inviter 5 and invitee
        // 3 reach the last branch, which fills invite_pop_desc_def with 5, the gold name, 3 and
        // the gold name again. Inviter 0 with invitee 4 uses invite_pop_desc_invitee with 4. When
        // both are 0, invite_pop_desc_invited is filled with 0. A negative score matches no
        // branch, so des stays empty and only the outer tips text is shown.
        mSystemConfigBean = mPresenter.getSystemConfigBean();
        int inviterScore = mSystemConfigBean.getInvite().getInviter_score();
        int inviteeScore = mSystemConfigBean.getInvite().getInvitee_score();
        String des = "";
        if (inviterScore == 0 && inviteeScore == 0) { // 被邀请人不加
            des = String.format(getString(R.string.invite_pop_desc_invited), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore == 0 && inviteeScore > 0) {// 被邀请人
            des = String.format(getString(R.string.invite_pop_desc_invitee), inviteeScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore == 0) {// 邀请人
            des = String.format(getString(R.string.invite_pop_desc_invited), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore > 0 && inviterScore == inviteeScore) {// 一样多
            des = String.format(getString(R.string.invite_pop_desc_same), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore > 0 && inviterScore != inviteeScore) {// 不一样多
            des = String.format(getString(R.string.invite_pop_desc_def), inviterScore, mPresenter.getGoldName()
                    , inviteeScore, mPresenter.getGoldName());
        }
        // Whichever reward text was chosen is then wrapped in invited_users_tips before it is
        // displayed.
        mTvTips.setText(String.format(getString(R.string.invited_users_tips), des));
    }

    /**
     * The bundle may be null, as InvitedUserActivity passes it. It is set as the fragment's
     * arguments unchanged.
     */
    public static InvitedUsersFragment newInstance(Bundle bundle) {
        InvitedUsersFragment contentFragment = new InvitedUsersFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public int setEmptView() {
        // Hides the empty view's image and stretches its error text to fill the view. The text is
        // anchored top and centre, with 20 px side padding and a top padding taken from
        // invite_users_emptyview_padding_top.
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                mEmptyView.getTvError().getLayoutParams();
        params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =ViewGroup.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(20, getResources().getDimensionPixelOffset(R.dimen.invite_users_emptyview_padding_top), 20, 0);
        return 0;
    }

    @Override
    public String setEmptViewErrorMsg() {
        // The empty message includes the currency name supplied by the presenter.
        return getString(R.string.invited_empty_str, mPresenter.getGoldName());
    }

    @Override
    public void initData() {
        mPresenter.getInvitedUsers();
        // showBottomSheet uses the behavior and views set up in initView, so initView must have
        // run before this point.
        showBottomSheet();
    }

    public void injectDependencies() {
        // Builds the component from the app-wide component and a module that holds this fragment
        // as the view, then fills mInvitedUsersPresenter.
        DaggerInvitedUsersComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .invitedUsersPresenterModule(new InvitedUsersPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_invited_userlist;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean userActivityDispatchTouchEvent() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Turns off nested scrolling, so the grid does not pass its scroll events to a
        // nested-scrolling parent such as the sheet.
        mRvList.setNestedScrollingEnabled(false);
        setInvitedTipsText();
        // The callback is read from the field at this moment. A callback set later through
        // setBottomSheetCallback never reaches the behavior, and if none was set, null is passed.
        bottomSheetBehavior = BottomSheetBehavior.from(mRelativeLayout);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // Each click source accepts only the first tap in any one-second window, so a quick double
        // tap fires once.
        RxView.clicks(mIvCancle).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        RxView.clicks(mFlContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onContainerClick(aVoid));
        RxView.clicks(mTvTotalAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onTotalAllClick(aVoid));
    }

    /**
     * Opens the screen that lists all invited users.
     */
    private void onTotalAllClick(Void aVoid) {
        startActivity(new Intent(mActivity, InvitedUserListActivity.class));
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public boolean showNoMoreData() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int spacing = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        return new CircleGridDecoration(spacing, 0, spacing, 0, false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Lays the grid out with five users per row.
        return new GridLayoutManager(getContext(), 5);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Binds directly to mListDatas, so the adapter shows whatever that list holds when it is
        // notified.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_invited_user, mListDatas) {
            @Override
            public void convert(ViewHolder viewHolder, UserInfoBean userInfoBean, int position) {
                viewHolder.getTextView(uni.UNI9208682.R.id.tv_user_name).setText(userInfoBean.getName());
                UserAvatarView iv_head = viewHolder.getView(uni.UNI9208682.R.id.iv_user_portrait);
                // Loads each user's avatar and hides the verification badge on every item.
                ImageUtils.loadUserHead(userInfoBean, iv_head, false);
                iv_head.setVerifyVisible(View.GONE);
                // Tapping a row opens that user's personal centre, at most once per second.
                RxView.clicks(viewHolder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> openUserInfo(userInfoBean, aVoid));
            }

            private void openUserInfo(UserInfoBean userInfoBean, Void aVoid) {
                onUserInfoClick(userInfoBean);
            }
        };
    }

    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void showInvitedUsers(InvitedBean invitedBean) {
        // A null bean is treated as an empty result: an empty list, a score of 0, and
        // invited_total_count filled with 0, while the see-all view keeps its current visibility.
        // A non-null bean fills the list with its users and shows scores_count and, through
        // invited_total_count2, users_count. It also makes the see-all view visible.
        CharSequence invitedCount;
        if (invitedBean == null) {
            onNetResponseSuccess(null, false);
            mTvInvitedScore.setText("0");
            invitedCount = ShopUtils.getColorText(getString(R.string.invited_total_count, 0), R.color.colorW1, R.color.colorW3);
        } else {
            onNetResponseSuccess(invitedBean.getUsers(), false);
            mTvInvitedScore.setText(invitedBean.getScores_count() + "");
            invitedCount = ShopUtils.getColorText(getString(R.string.invited_total_count2, invitedBean.getUsers_count()), R.color.colorW1, R.color.colorW3);
            mTvTotalAll.setVisibility(View.VISIBLE);
        }
        // 人数颜色
        mTvTotalCount.setText(invitedCount);
        // The unit text reads the gold name from the injected mInvitedUsersPresenter field, not
        // from mPresenter.
        mTvUnit.setText(mInvitedUsersPresenter.getGoldName());
        mRefreshlayout.setEnableHeaderTranslationContent(false);
        mRefreshlayout.setEnableFooterTranslationContent(false);
    }

    /**
     * Only stores the callback, which initView hands to the behavior. Call this before the view is
     * set up, or the callback is never used.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        this.bottomSheetCallback = bottomSheetCallback;
    }

    /**
     * Shows the container and expands the sheet. Both steps need initView to have bound the views
     * and created the behavior.
     */
    public void showBottomSheet() {
        showContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reverses showBottomSheet: the container is set to GONE and the sheet is hidden.
     */
    public void hideBottomSheet() {
        hideContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void showContainer() {
        mFlContainer.setVisibility(View.VISIBLE);
    }

    public void hideContainer() {
        mFlContainer.setVisibility(View.GONE);
    }

    private void onCancelClick(Void aVoid) {
        hideBottomSheet();
    }

    /**
     * A tap on the container closes the sheet in the same way as the cancel icon.
     */
    private void onContainerClick(Void aVoid) {
        hideBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InvitedUserActivity's componentInject does nothing, so this call is what fills
        // mInvitedUsersPresenter.
        this.injectDependencies();// 不能忽略需要手动注入
    }

    @Override
    public void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

    public void onUserInfoClick(UserInfoBean userInfoBean) {
        // Opens the personal centre for the user whose row was tapped.
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }
}
