/*
 * Supplies the comment-toll view from a DynamicCommentTollPresenterModule. Both get() and the
 * static provideView call the module's provide method and reject a null result. A component can
 * therefore keep this factory or call provideView directly, as DaggerDynamicCommentTollComponent
 * does.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory implements Factory<DynamicCommentTollContract.View> {
  private final DynamicCommentTollPresenterModule presenterModule;

  public DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(
      DynamicCommentTollPresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  @Override
  public DynamicCommentTollContract.View get() {
    return provideView(presenterModule);
  }

  public static DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory create(
      DynamicCommentTollPresenterModule presenterModule) {
    return new DynamicCommentTollPresenterModule_ProvideDynamicCommentTollContractViewFactory(presenterModule);
  }

  public static DynamicCommentTollContract.View provideView(
      DynamicCommentTollPresenterModule presenterModule) {
    // Throws a NullPointerException when the module returns null, rather than passing null on to
    // the presenter constructor.
    return Preconditions.checkNotNullFromProvides(presenterModule.provideDynamicCommentTollContractView());
  }
}
