/*
 * Dagger component over AppComponent and CircleListPresenterModule. It has one inject method for
 * the list container and one for each circle list page.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleListPresenterModule.class)
public interface CircleListComponent {
    void inject(CircleListContainerFragment fragment);

    void inject(CircleListFragment fragment);
}
