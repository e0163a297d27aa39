/*
 * Reuses the follow/fans list screen to show users as cards. It overrides only the status view
 * setting, the layout manager, the item layout and the way the presenter is injected; follow
 * handling comes from the base screen.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;

/**
 * @Describe 用户卡片，两列；每张可关注或取消关注（同粉丝列表），点开个人主页
 */
public class UsersCardFragment extends FollowFansListFragment implements UsersCardrContract.View {
    UsersCardPresenter mUsersCardPresenter;

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 2 places two cards on each row.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void injectPresenter() {
        // The fragment passes itself as the contract view, so the card presenter reports its pages
        // back to this list.
        DaggerUsersCardComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new UsersCardPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_users_card;
    }
}
