/*
 * Dagger component over AppComponent and SearchCirclePresenterModule that injects a
 * SearchFeedCircleListFragment with a circle-search presenter.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchCirclePresenterModule.class)
public interface SearchCircleComponent {
    void inject(SearchFeedCircleListFragment fragment);
}
