/*
 * Shows the current user's friends as a paged list, with a title-bar button that opens the friend
 * search screen. The list base class drives loading through the presenter. This fragment supplies
 * the titles, a null keyword and the row adapter. The search screen reuses that adapter through
 * the static friendsAdapter, so both screens render and open users the same way.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 我的好友：互相关注的人，点开个人主页；右上角搜好友
 */
public class MyFriendsListFragment extends TSListFragment<MyFriendsListContract.Presenter, UserInfoBean> implements MyFriendsListContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_friends);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.mine_search_friends);
    }

    @Override
    protected void setRightClick() {
        startActivity(new Intent(mActivity, SearchFriendsActivity.class));
    }

    /**
     * Asks the base class to load from the server as soon as the page opens, rather than waiting
     * for a pull.
     */
    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return friendsAdapter(this);
    }

    /**
     * 好友的一行：头像、昵称、简介，点开个人主页
     */
    public static RecyclerView.Adapter friendsAdapter(TSListFragment<?, UserInfoBean> fragment) {
        // The adapter is bound to the list object returned by getListDatas, so it renders whatever
        // the base class loads into that same list.
        return new CommonAdapter<UserInfoBean>(fragment.getContext(), R.layout.item_mine_user, fragment.getListDatas()) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_user_avatar), false);
                holder.setText(R.id.tv_user_name, user.getName());
                // A null or empty bio is shown as an empty string.
                holder.setText(R.id.tv_user_intro, TextUtils.isEmpty(user.getBio()) ? "" : user.getBio());
                // The shared row layout has an action view, which stays hidden in friend rows.
                holder.setVisible(R.id.tv_user_action, View.GONE);
                // The listener captures this row's user and is replaced on every rebind, so a
                // recycled view always opens the user it currently shows.
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(fragment.getActivity(), user));
            }
        };
    }
}
