/*
 * Static provider that asks CreateKownledgePresenterModule for the course form's view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The create screen's view from its module (the part DaggerCreateKownledgeComponent calls).
 */
@DaggerGenerated
public final class CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory {

    private CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory() {
    }

    public static CreateKownledgeContract.View provideCreateTopicCtractView(CreateKownledgePresenterModule instance) {
        // checkNotNullFromProvides throws if the module returns null, so a missing view fails here
        // rather than inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateTopicCtractView());
    }
}
