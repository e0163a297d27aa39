/*
 * Dagger component that injects SearchHistoryFragment, combining AppComponent with the view
 * supplied by SearchHistoryPresenterModule, one per fragment scope.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchHistoryPresenterModule.class)
public interface SearchHistoryComponent extends InjectComponent<SearchHistoryFragment> {
}
