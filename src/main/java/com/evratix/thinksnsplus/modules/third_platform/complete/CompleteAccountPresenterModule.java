/*
 * Dagger module that supplies the view given to its constructor wherever the component needs a
 * CompleteAccountContract.View, including the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.Provides;

@dagger.Module
public class CompleteAccountPresenterModule {

    private CompleteAccountContract.View view;

    public CompleteAccountPresenterModule(CompleteAccountContract.View view) {
        this.view = view;
    }

    @Provides
    public CompleteAccountContract.View provideView(){
        return view;
    }
}
