/*
 * Dagger component for SearchUserListFragment that reuses SearchSomeOnePresenterModule from the
 * find-someone search, so the fragment gets a SearchSomeOnePresenter;
 * DaggerSearchUserListComponent implements it.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenterModule;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchSomeOnePresenterModule.class)
public interface SearchUserListComponent extends InjectComponent<SearchUserListFragment> {
}
