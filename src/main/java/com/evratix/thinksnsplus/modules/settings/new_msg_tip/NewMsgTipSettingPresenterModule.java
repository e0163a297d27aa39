/*
 * Holds the view given to its constructor and supplies that same instance wherever a
 * NewMsgTipSettingContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Provides;

@dagger.Module
public class NewMsgTipSettingPresenterModule {

    private final NewMsgTipSettingContract.View view;

    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        this.view = view;
    }

    @Provides
    public NewMsgTipSettingContract.View provideView() {
        return this.view;
    }
}
