/*
 * Dagger module that supplies the member posting-permission view passed to its constructor
 * wherever AllowMembersContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import dagger.Module;
import dagger.Provides;

@Module
public class AllowMembersPresenterModule {
    private final AllowMembersContract.View mView;

    public AllowMembersPresenterModule(AllowMembersContract.View view) {
        mView = view;
    }

    @Provides
    AllowMembersContract.View provideAllowMembersContractView() {
        return mView;
    }
}
