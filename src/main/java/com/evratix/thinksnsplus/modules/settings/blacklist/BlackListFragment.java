/*
 * Lists blacklisted users, each row with an avatar, a name and a remove action. Tapping the row
 * itself opens that user's personal center. Remove hands the row position to the presenter. Once
 * the repository call succeeds, the presenter calls removeSuccess with the same position, and that
 * is where the row leaves mListDatas.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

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
 * @Describe 黑名单：每行一个拉黑的人和“移出”，点开个人主页
 */
public class BlackListFragment extends TSListFragment<BlackListContract.Presenter, UserInfoBean> implements BlackListContract.View {
    BlackListPresenter mBlackListPresenter;

    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine_black_list);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after the base initView. The module is given this fragment, so the presenter the
        // component builds reports back to this view.
        DaggerBlackListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .blackListPresenterModule(new BlackListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_mine_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_user_avatar), false);
                holder.setText(R.id.tv_user_name, user.getName());
                holder.setText(R.id.tv_user_action, getString(R.string.black_list_remove));
                // Passes the adapter position rather than the user, and the presenter resolves it
                // back to a user through the view's list.
                holder.getView(R.id.tv_user_action).setOnClickListener(v -> mPresenter.removeFromBlackList(position));
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(mActivity, user));
            }
        };
    }

    @Override
    public void removeSuccess(int position) {
        // Example: with three users and position 1, the middle user is removed and refreshData
        // redraws the other two, with the empty view still hidden. Removing the last remaining
        // user shows the empty view instead.
        mListDatas.remove(position);
        refreshData();
        setEmptyViewVisiable(mListDatas.isEmpty());
    }
}
