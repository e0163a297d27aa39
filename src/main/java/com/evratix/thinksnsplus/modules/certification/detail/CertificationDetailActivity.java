/*
 * Host screen for the user's certification. It shows a new CertificationDetailFragment and,
 * through Dagger, gives the presenter that fragment as its view. AppComponent supplies the shared
 * dependencies.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 我的认证
 */
public class CertificationDetailActivity extends TSActivity<CertificationDetailPresenter, CertificationDetailFragment> {

    @Override
    protected CertificationDetailFragment getFragment() {
        return new CertificationDetailFragment();
    }

    @Override
    public void componentInject() {
        DaggerCertificationDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .certificationDetailPresenterModule(new CertificationDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
