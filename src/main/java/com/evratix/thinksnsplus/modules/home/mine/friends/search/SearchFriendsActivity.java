/*
 * Hosts the friend search screen: componentInject builds a DaggerSearchFriendsComponent from the
 * app-wide component and a module wrapping whatever mContanierFragment holds at that moment, then
 * injects this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchFriendsActivity extends TSActivity<SearchFriendsPresenter, SearchFriendsFragment> {

    @Override
    public void componentInject() {
        DaggerSearchFriendsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchFriendsPresenterModule(new SearchFriendsPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public SearchFriendsFragment getFragment() {
        return new SearchFriendsFragment();
    }


}
