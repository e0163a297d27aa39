/*
 * Supplies the fragment's view to the dependency graph; provideView returns the same instance that
 * was passed to the constructor each time.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.Module;
import dagger.Provides;

@Module
public class InitPasswordPresenterModule {
    private InitPasswordContract.View view;

    public InitPasswordPresenterModule(InitPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    public InitPasswordContract.View provideView() {
        return view;
    }
}
