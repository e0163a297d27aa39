package com.evratix.thinksnsplus.modules.search.typelist;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenterModule;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListContract;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;

/**
 * @Describe 搜索结果的“用户”页：按昵称找人，可关注或取消关注；搜索词变了才重新搜
 */
public class SearchUserListFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean>
        implements SearchSomeOneContract.View, ISearchListener {
    SearchSomeOnePresenter mSearchSomeOnePresenter;
    private String mKeyWord;

    public static SearchUserListFragment newInstance() {
        return new SearchUserListFragment();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        DaggerSearchUserListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchSomeOnePresenterModule(new SearchSomeOnePresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 有了搜索词才搜
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onEditChanged(String str) {
        if (TextUtils.equals(str, mKeyWord)) {
            return;
        }
        mKeyWord = str;
        startRefrsh();
    }

    @Override
    public String getKeyWord() {
        return mKeyWord;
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
        return FollowFansListFragment.followAdapter(this, R.layout.item_mine_user, (index, user) -> mPresenter.handleFollowUser(index, user));
    }

    @Override
    public void upDateFollowFansState(int index) {
        refreshData(index);
    }
}
