/*
 * Factory form of the module's provider. get delegates to the static
 * providesCreateTopicContractView, which calls the module and throws through Preconditions if the
 * module returns null. Each get therefore yields the view the module holds.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory implements Factory<CreateQATopicContract.View> {
  private final CreateQATopicPresenterModule module;

  public CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory(
      CreateQATopicPresenterModule module) {
    this.module = module;
  }

  @Override
  public CreateQATopicContract.View get() {
    return providesCreateTopicContractView(module);
  }

  /**
   * create only wraps the module; no view is fetched until get is called.
   */
  public static CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory create(
      CreateQATopicPresenterModule module) {
    return new CreateQATopicPresenterModule_ProvidesCreateTopicContractViewFactory(module);
  }

  public static CreateQATopicContract.View providesCreateTopicContractView(
      CreateQATopicPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateTopicContractView());
  }
}
