/*
 * Reuses the follow/fans list to show users found by keyword. Dagger puts a SearchSomeOnePresenter
 * into mSearchSomeOnePresenter. The list only refreshes when a different keyword arrives through
 * onEditChanged, and getKeyWord exposes it.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneContract;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenterModule;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;

/**
 * @Describe 搜索结果的“用户”页：按昵称找人，可关注或取消关注（同粉丝列表）；搜索词变了才重新搜
 */
public class SearchUserListFragment extends FollowFansListFragment implements SearchSomeOneContract.View, ISearchListener {
    /**
     * Set by DaggerSearchUserListComponent during injectPresenter.
     */
    SearchSomeOnePresenter mSearchSomeOnePresenter;
    /**
     * Null until the first keyword arrives, so the list stays empty until then.
     */
    private String mKeyWord;

    public static SearchUserListFragment newInstance() {
        return new SearchUserListFragment();
    }

    @Override
    protected boolean setUseStatusView() {
        // The status view is turned off for this page.
        return false;
    }

    @Override
    protected void injectPresenter() {
        // Builds a new component each time, with this fragment as the SearchSomeOneContract view.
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
        // A repeated keyword, including null after null, is ignored: sending "a" twice causes one
        // refresh, not two.
        if (TextUtils.equals(str, mKeyWord)) {
            return;
        }
        mKeyWord = str;
        // The keyword is stored before refreshing, so getKeyWord already returns the new word
        // during the refresh.
        startRefrsh();
    }

    @Override
    public String getKeyWord() {
        return mKeyWord;
    }
}
