/*
 * Sets the OrderDetailPresenter field on an OrderDetailFragment. injectMembers calls get on the
 * provider passed to create each time, so whether fragments share one presenter depends on that
 * provider.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Takes a single get per call, and a second injectMembers call on the same fragment overwrites
    // the field.
    injectOrderDetailPresenter(instance, mOrderDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment.mOrderDetailPresenter")
  public static void injectOrderDetailPresenter(OrderDetailFragment instance,
      OrderDetailPresenter mOrderDetailPresenter) {
    // Assigns directly with no null check. The field has to be visible from this package.
    instance.mOrderDetailPresenter = mOrderDetailPresenter;
  }
}
