/*
 * Carries the fragment passed in by DraftBoxNewuiAct and supplies it as the presenter's view
 * binding.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import dagger.Module;
import dagger.Provides;

@Module
public class DraftBoxNewuiPresenterModule {
    public DraftBoxNewuiContract.View view;

    public DraftBoxNewuiPresenterModule(DraftBoxNewuiContract.View view) {
        this.view = view;
    }

    @Provides
    public DraftBoxNewuiContract.View provideView() {
        return this.view;
    }
}
