/*
 * Static factory that builds EditUserTagPresenter with its view through the injected constructor.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EditUserTagPresenter_Factory {

  private EditUserTagPresenter_Factory() {
  }

  public static EditUserTagPresenter newInstance(EditUserTagContract.View rootView) {
    return new EditUserTagPresenter(rootView);
  }
}
