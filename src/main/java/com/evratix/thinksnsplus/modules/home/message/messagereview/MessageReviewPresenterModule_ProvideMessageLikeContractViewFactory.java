/*
 * Generated factory around the module's provider method. Both get and the static helper call the
 * module and throw if it returns null, so no null view reaches the review presenter through this
 * path.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory implements Factory<MessageReviewContract.View> {
  private final MessageReviewPresenterModule module;

  public MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(MessageReviewPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageReviewContract.View get() {
    return provideMessageLikeContractView(module);
  }

  /**
   * Only wraps the module; nothing is provided until get.
   */
  public static MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory create(MessageReviewPresenterModule module) {
    return new MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory(module);
  }

  public static MessageReviewContract.View provideMessageLikeContractView(MessageReviewPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageLikeContractView());
  }
}
