/*
 * Shows one page of fans or followed users for the user id in its arguments, one row per user with
 * avatar, name, bio and a follow button. It injects its own presenter during initView. A button
 * click goes to the presenter, which calls back upDateFollowFansState with the row index so that
 * only that row is refreshed. Subclasses can swap the presenter, header and row layout through the
 * protected hooks.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 粉丝（page_type 0）或关注（1）列表，page_data 是用户 id；每行可关注或取消关注，点开个人主页
 */
public class FollowFansListFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean>
        implements FollowFansListContract.View {
    public static final String BUNDLE_PAGE_TYPE = "page_type";
    public static final String BUNDLE_PAGE_DATA = "page_data";
    /**
     * newInstance never sets this key, and a missing int key reads as 0, which makes the presenter
     * request fans or follows rather than an event's users.
     */
    public static final String BUNDLE_PAGE_SOURCE_ID = "page_source_id";

    FollowFansListPresenter mFollowFansListPresenter;

    /**
     * Stores the page type (0 fans, 1 follows) and the user id as arguments, so they survive
     * re-creation of the fragment.
     */
    public static FollowFansListFragment newInstance(int type, long userId) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_PAGE_TYPE, type);
        bundle.putLong(BUNDLE_PAGE_DATA, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Subclasses override injectPresenter to supply their own presenter; the header hook runs
        // after it.
        injectPresenter();
        initHeaderView();
    }

    /**
     * 列表的 presenter；别的用户列表换成自己的
     */
    protected void injectPresenter() {
        DaggerFollowFansListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .followFansListPresenterModule(new FollowFansListPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 列表上方的内容，这里没有
     */
    protected void initHeaderView() {
    }

    @Override
    public int getPageType() {
        // Requires arguments, which newInstance always sets; a missing type key reads as 0, the
        // fans page.
        return getArguments().getInt(BUNDLE_PAGE_TYPE);
    }

    @Override
    public long getUserId() {
        return getArguments().getLong(BUNDLE_PAGE_DATA);
    }

    @Override
    public long getSourceId() {
        return getArguments().getInt(BUNDLE_PAGE_SOURCE_ID);
    }

    /**
     * A subclass layout must still contain every view id bound in getAdapter.
     */
    protected int getItemLayoutId() {
        return R.layout.item_mine_user;
    }

    /**
     * 一个用户一行（或一张卡片）：头像、昵称、简介和关注按钮（自己没有），点开个人主页
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter wraps mListDatas itself, so the rows show whatever that list holds.
        return new CommonAdapter<UserInfoBean>(getContext(), getItemLayoutId(), mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_user_avatar), false);
                holder.setText(R.id.tv_user_name, user.getName());
                // A null or empty bio shows as empty text rather than the word null.
                holder.setText(R.id.tv_user_intro, TextUtils.isEmpty(user.getBio()) ? "" : user.getBio());
                // The null check avoids unboxing a null Long; a row whose id equals the signed-in
                // user's id gets no follow button.
                boolean mine = user.getUser_id() != null && user.getUser_id() == AppApplication.getMyUserIdWithdefault();
                holder.setVisible(R.id.tv_user_action, mine ? View.GONE : View.VISIBLE);
                // The label and the selected state both follow isFollowing, so the button text and
                // style change together.
                holder.setText(R.id.tv_user_action, getString(user.isFollowing() ? R.string.personal_followed : R.string.personal_follow));
                holder.getView(R.id.tv_user_action).setSelected(user.isFollowing());
                // The adapter position captured here comes back later to upDateFollowFansState to
                // refresh this row.
                holder.getView(R.id.tv_user_action).setOnClickListener(v -> mPresenter.handleFollowUser(position, user));
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(mActivity, user));
            }
        };
    }

    @Override
    public void upDateFollowFansState(int index) {
        // Called by the presenter after a successful follow change, with the row index captured
        // when the button was bound.
        refreshData(index);
    }
}
