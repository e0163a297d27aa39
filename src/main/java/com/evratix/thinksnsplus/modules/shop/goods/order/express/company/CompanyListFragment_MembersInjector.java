/*
 * Puts a CompanyListPresenter into a CompanyListFragment by reading one from the provider and
 * writing it to the fragment's mCompanyListPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {

    private final Provider<CompanyListPresenter> presenterProvider;

    public CompanyListFragment_MembersInjector(Provider<CompanyListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompanyListFragment> create(
            Provider<CompanyListPresenter> presenterProvider) {
        return new CompanyListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompanyListFragment fragment) {
        // A new get is made for each fragment, so whether fragments share a presenter depends on
        // the provider passed to create.
        injectPresenter(fragment, presenterProvider.get());
    }

    /**
     * The annotation names the target field; being static, this helper lets the component fill a
     * fragment without building an injector instance.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment.mCompanyListPresenter")
    public static void injectPresenter(CompanyListFragment fragment,
                                       CompanyListPresenter presenter) {
        fragment.mCompanyListPresenter = presenter;
    }
}
