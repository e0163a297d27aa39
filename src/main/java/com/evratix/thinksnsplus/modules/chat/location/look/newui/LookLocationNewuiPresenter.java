/*
 * Presenter for the location screen; it only passes the view to AppBasePresenter and adds no
 * behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class LookLocationNewuiPresenter extends AppBasePresenter<LookLocationNewuiContract.View> implements
        LookLocationNewuiContract.Presenter {

    @Inject
    public LookLocationNewuiPresenter(LookLocationNewuiContract.View rootView) {
        super(rootView);
    }
}
