package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;

/**
 * Builds the create screen's presenter (the part DaggerCreateKownledgeComponent calls; it injects
 * the fields itself).
 */
@DaggerGenerated
public final class CreateKownledgePresenter_Factory {

    private CreateKownledgePresenter_Factory() {
    }

    public static CreateKownledgePresenter newInstance(CreateKownledgeContract.View rootView) {
        return new CreateKownledgePresenter(rootView);
    }
}
