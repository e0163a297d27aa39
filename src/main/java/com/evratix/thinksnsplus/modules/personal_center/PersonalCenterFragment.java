/*
 * Builds a user's home page as a list screen: a header with avatar, name, bio, tags and the follow
 * and block buttons sits above the user's posts. The user parcel from the arguments is kept in
 * mUserInfoBean. The presenter reads it through getCurrentUser, asks the server for the current
 * copy and hands that back through setHeaderInfo, which replaces the field, refills the header and
 * calls refreshData. Follow and block results return through the same setHeaderInfo. The more menu
 * shares, reports or mutes the user; muting goes through MutePresenter, and the days are asked for
 * in showSetMutePopWindow.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.mute.MuteContractView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.popwindow.MutePopWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.mute.MutePresenter;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Describe 个人主页：头部是头像、昵称、简介、标签，关注 / 拉黑（自己的主页没有），粉丝和关注的入口；
 * 下面是他发的动态（下拉刷新、上拉加载）；右上角刷新和更多（分享、举报、禁言）
 */
public class PersonalCenterFragment extends TSListFragment<PersonalCenterContract.Presenter, DynamicDetailBean>
        implements PersonalCenterContract.View, MuteContractView {
    /**
     * Key of the user parcel in both the fragment's arguments and the activity's extras, since the
     * activity passes its extras straight through.
     */
    public static final String BUNDLE_USER = "personal_center_data";

    PersonalCenterPresenter mPersonalCenterPresenter;
    MutePresenter mutePresenter;

    ImageView mIvBack;
    ImageView mIvMore;
    RelativeLayout mRlToolbarContainer;
    LinearLayout mLlToolbarContainerParent;
    ImageView mIvRefresh;

    private UserInfoBean mUserInfoBean;
    private View mHeader;
    private final List<UserTagBean> mTags = new ArrayList<>();
    private ActionPopupWindow mMorePopupWindow;
    private MutePopWindow mMutePopWindow;

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Packs the user under BUNDLE_USER and starts PersonalCenterActivity. Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an Activity, hence
     * the flag.
     */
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

    /**
     * Same as startToPersonalCenter; start and openPersonalCenter add nothing to it.
     */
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

    /**
     * The base toolbar is off; back and more are handled by this fragment's own onClick.
     */
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public UserInfoBean getCurrentUser() {
        return mUserInfoBean;
    }

    @Override
    protected void initView(View rootView) {
        // Read before the base setup and the injection below, so getCurrentUser already has the
        // launch user when the presenter asks for it. Missing arguments leave it null, which
        // requestUserInfo answers with the error view.
        mUserInfoBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_USER);
        super.initView(rootView);
        // Builds the presenter component with this fragment as both the list view and the mute
        // view, and a share module on the host activity.
        DaggerPersonalCenterPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPersonalCenterPresenterModule(new PersonalCenterPresenterModule(this))
                .setShareModule(new ShareModule(mActivity))
                .setMutePresenterModule(new MutePresenterModule(this))
                .build()
                .inject(this);
        // Inflated against the list with attachToRoot false so it takes the list's layout params,
        // then added as a header so it scrolls with the posts.
        mHeader = getLocalLayoutInflater().inflate(R.layout.header_personal_center, mRvList, false);
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        // Both pass the current field, which setHeaderInfo replaces after each server reply; the
        // presenter ignores a null user.
        mHeader.findViewById(R.id.tv_personal_follow).setOnClickListener(v -> mPresenter.handleFollow(mUserInfoBean));
        mHeader.findViewById(R.id.tv_personal_black).setOnClickListener(v -> mPresenter.handleBlack(mUserInfoBean));
        mHeader.findViewById(R.id.tv_personal_fans).setOnClickListener(v -> FollowFansActivity.start(mActivity, 0, mUserInfoBean.getUser_id()));
        mHeader.findViewById(R.id.tv_personal_followings).setOnClickListener(v -> FollowFansActivity.start(mActivity, 1, mUserInfoBean.getUser_id()));
        ((TagFlowLayout) mHeader.findViewById(R.id.fl_personal_tags)).setAdapter(new TagAdapter<UserTagBean>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, UserTagBean tag) {
                TextView view = (TextView) getLocalLayoutInflater().inflate(R.layout.item_user_tag, parent, false);
                view.setText(tag.getName());
                return view;
            }
        });
        // A manual refresh passes true, which is the only case where the presenter shows its
        // refreshed message.
        mIvRefresh.setOnClickListener(v -> mPresenter.requestUserInfo(true));
    }

    @Override
    protected void initData() {
        // The first load passes false, so no refreshed message appears.
        mPresenter.requestUserInfo(false);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            mActivity.finish();
        } else if (view.getId() == R.id.iv_more && mUserInfoBean != null) {
            showMorePopupWindow();
        }
    }

    private void showMorePopupWindow() {
        // Closes any menu still open before building a new one, so only one exists at a time.
        dismissPop(mMorePopupWindow);
        // True on the signed-in user's own page; a user without an id counts as someone else.
        boolean mine = mUserInfoBean.getUser_id() != null && mUserInfoBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        mMorePopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.mine_share))
                .item2Str(mine ? "" : getString(R.string.report))
                .item3Str(mine ? "" : getString(R.string.personal_mute))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .item1ClickListener(() -> {
                    mMorePopupWindow.hide();
                    mPresenter.shareUser(mUserInfoBean);
                })
                .item2ClickListener(() -> {
                    mMorePopupWindow.hide();
                    // Reports the user as ReportType.USER, with the id as a string and an empty
                    // avatar URL when the user has no avatar.
                    ReportActivity.start(mActivity, new ReportResourceBean(mUserInfoBean, String.valueOf(mUserInfoBean.getUser_id()),
                            mUserInfoBean.getName(), mUserInfoBean.getAvatar() == null ? "" : mUserInfoBean.getAvatar().getUrl(),
                            mUserInfoBean.getBio(), ReportType.USER));
                })
                .item3ClickListener(() -> {
                    mMorePopupWindow.hide();
                    // Muting goes to MutePresenter, which was injected with this fragment as its
                    // MuteContractView.
                    mutePresenter.handleUserMute(mUserInfoBean);
                })
                .bottomClickListener(() -> mMorePopupWindow.hide())
                .build();
        mMorePopupWindow.show();
    }

    @Override
    public void setHeaderInfo(UserInfoBean userInfoBean) {
        // Keeps the server's copy, so later follow, block, menu and fan-list actions use its state
        // and id.
        mUserInfoBean = userInfoBean;
        ImageUtils.loadUserHead(userInfoBean, mHeader.findViewById(R.id.iv_personal_avatar), false);
        ((TextView) mHeader.findViewById(R.id.tv_personal_name)).setText(userInfoBean.getName());
        ((TextView) mHeader.findViewById(R.id.tv_personal_intro)).setText(TextUtils.isEmpty(userInfoBean.getBio()) ? "" : userInfoBean.getBio());
        // Cleared and refilled in place because the tag adapter holds this very list; a user with
        // null tags ends up with no tags.
        mTags.clear();
        if (userInfoBean.getTags() != null) {
            mTags.addAll(userInfoBean.getTags());
        }
        ((TagFlowLayout) mHeader.findViewById(R.id.fl_personal_tags)).getAdapter().notifyDataChanged();
        // On one's own page follow and block are hidden. Otherwise their text, and the follow
        // button's selected state, come from isFollowing and getBlacked.
        boolean mine = userInfoBean.getUser_id() != null && userInfoBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        TextView follow = mHeader.findViewById(R.id.tv_personal_follow);
        follow.setVisibility(mine ? View.GONE : View.VISIBLE);
        follow.setText(userInfoBean.isFollowing() ? R.string.personal_followed : R.string.personal_follow);
        follow.setSelected(userInfoBean.isFollowing());
        TextView black = mHeader.findViewById(R.id.tv_personal_black);
        black.setVisibility(mine ? View.GONE : View.VISIBLE);
        black.setText(userInfoBean.getBlacked() ? R.string.black_list_remove : R.string.personal_black);
        // Runs on every header update, including each follow or block result that the presenter
        // routes through changed, so refreshData runs then too.
        refreshData();
    }

    @Override
    public void hideLoading() {
        // The presenter's header-ready step ends here and closes the centered loading view enabled
        // by setUseCenterLoading.
        closeLoadingView();
    }

    @Override
    public void loadAllError() {
        // Shown when requestUserInfo finds no usable user id.
        showLoadViewLoadError();
    }

    @Override
    protected void setLoadingViewHolderClick() {
        // Retry shows the loader again and starts over from the user request, as the presenter
        // also does while it has no user id.
        showLoadingView();
        mPresenter.requestUserInfo(false);
    }

    /**
     * 下一页从上一页最后一条动态之后开始
     */
    @Override
    protected Long getMaxId(List<DynamicDetailBean> data) {
        // Expects a non-empty page and returns the id of its last post; for a page with ids 30,
        // 20, 10 the next request gets maxId 10.
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Binds over mListDatas, the base list the paging fills. A missing title or content shows
        // as empty text, and each row opens that post's detail by its id.
        return new CommonAdapter<DynamicDetailBean>(getContext(), R.layout.item_personal_center_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
                holder.setText(R.id.tv_dynamic_title, TextUtils.isEmpty(dynamic.getTitle()) ? "" : dynamic.getTitle());
                holder.setText(R.id.tv_dynamic_content, TextUtils.isEmpty(dynamic.getFeed_content()) ? "" : dynamic.getFeed_content());
                holder.getConvertView().setOnClickListener(v -> DynamicDetailActivity.start(mActivity, dynamic.getId()));
            }
        };
    }

    /**
     * 禁言天数弹窗，确认后交给禁言的回调
     */
    @Override
    public void showSetMutePopWindow(Function1<? super Integer, Unit> confirmListener) {
        // Closes an earlier mute dialog first, so repeated requests do not stack windows.
        dismissPop(mMutePopWindow);
        // Kotlin function types called from Java must return Unit.INSTANCE, both in this setup
        // lambda and in the confirm listener below.
        mMutePopWindow = new MutePopWindow.MutePopBuilder().applySuper(builder -> {
            builder.with(mActivity).isOutsideTouch(true).isFocus(true);
            return Unit.INSTANCE;
        }).build();
        mMutePopWindow.setRightClickListener(days -> {
            mMutePopWindow.hide();
            // A null confirmListener just skips the callback; the muted snackbar is shown either
            // way.
            if (confirmListener != null) {
                confirmListener.invoke(days);
            }
            showSnackSuccessMessage(getString(R.string.personal_muted));
            return Unit.INSTANCE;
        });
        mMutePopWindow.show();
    }
}
