/*
 * Hands the view given at construction to Dagger as the presenter's contract view, with no check
 * or copy.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Provides;

@dagger.Module
public class DynamicDetailPresenterModule {

    private DynamicDetailContract.View view;

    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicDetailContract.View provideDynamicDetailContractView() {
        return view;
    }
}
