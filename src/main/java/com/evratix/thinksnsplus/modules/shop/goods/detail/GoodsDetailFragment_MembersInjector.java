/*
 * Fills the mAllAdvertLIstBeanGreendo field of a GoodsDetailFragment from a provider of
 * AllAdvertListBeanGreenDaoImpl. injectMembers gets one value per call and passes it to the public
 * static setter, so other injection code can set the field without this object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  private final Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider;

  public GoodsDetailFragment_MembersInjector(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.mAllAdvertLIstBeanGreendoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsDetailFragment> create(
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsDetailFragment_MembersInjector(mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    injectMAllAdvertListBeanGreenDaoImpl(instance, mAllAdvertLIstBeanGreendoProvider.get());
  }

  /**
   * The setter's name differs in spelling from the field it writes; the annotation and the
   * assignment below name the field actually set, mAllAdvertLIstBeanGreendo.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment.mAllAdvertLIstBeanGreendo")
  public static void injectMAllAdvertListBeanGreenDaoImpl(GoodsDetailFragment instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo) {
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertLIstBeanGreendo;
  }
}
