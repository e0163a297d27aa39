/*
 * Presenter for the location-viewing screen with no behaviour beyond AppBasePresenter; it only
 * receives the view through its injected constructor.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class LookLocationPresenter extends AppBasePresenter<LookLocationContract.View> implements LookLocationContract.Presenter {

    @Inject
    public LookLocationPresenter(LookLocationContract.View rootView) {
        super(rootView);
    }
}
