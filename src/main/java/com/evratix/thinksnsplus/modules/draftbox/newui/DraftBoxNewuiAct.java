/*
 * Hosts DraftBoxNewuiFrag and injects its own presenter, handing the fragment to the presenter as
 * its view.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DraftBoxNewuiAct extends TSActivity<DraftBoxNewuiPresenter,DraftBoxNewuiFrag> {
    @Override
    public void componentInject() {
        // mContanierFragment must already exist here; a null view would make the provides
        // null-check throw when the presenter is first created.
        DraftBoxNewuiComponent builder= DaggerDraftBoxNewuiComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new DraftBoxNewuiPresenterModule(mContanierFragment))
                .build();
        builder.inject(this);
    }

    @Override
    public DraftBoxNewuiFrag getFragment() {
        return DraftBoxNewuiFrag.newInstance(getIntent().getExtras());
    }
}
