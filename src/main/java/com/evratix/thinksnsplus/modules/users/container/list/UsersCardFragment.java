package com.evratix.thinksnsplus.modules.users.container.list;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;

/**
 * @Describe 用户卡片，两列；每张可关注或取消关注，点开个人主页
 */
public class UsersCardFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean> implements UsersCardrContract.View {
    UsersCardPresenter mUsersCardPresenter;

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        DaggerUsersCardComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new UsersCardPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public long getUserId() {
        return AppApplication.getMyUserIdWithdefault();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return FollowFansListFragment.followAdapter(this, R.layout.item_users_card, (index, user) -> mPresenter.handleFollowUser(index, user));
    }

    @Override
    public void upDateFollowFansState(int index) {
        refreshData(index);
    }
}
