/*
 * Supplies the screen's contract view, fixed at construction, to the object graph; a null view
 * fails only when the graph first asks for it.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.Provides;

@dagger.Module
public class PersonalCenterPresenterModule {

    private PersonalCenterContract.View view;

    public PersonalCenterPresenterModule(PersonalCenterContract.View view) {
        this.view = view;
    }

    @Provides
    public PersonalCenterContract.View providePersonalCenterContractView() {
        return this.view;
    }
}
