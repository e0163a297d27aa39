/*
 * Builds a fully populated PersonalCenterPresenter on each get(). It constructs the presenter with
 * the view, fills the context, runs the setup step, then injects the repositories,
 * SendDynamicDataBeanV2GreenDaoImpl and the share policy in a fixed order. Every get() draws a
 * fresh value from each of the nine providers and returns a new presenter. Reuse across calls is
 * left to whatever wraps this factory, such as the DoubleCheck in the component.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
    private final Provider<PersonalCenterContract.View> viewProvider;

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

    private final Provider<BaseCircleRepository> mBaseCircleRepositoryProvider;

    private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanGreenDaoProvider;

    private final Provider<CommentRepository> mCommentRepositoryProvider;

    /**
     * A second BaseCircleRepository provider; the component passes the same one it gives
     * mBaseCircleRepositoryProvider, so both fields are filled from one binding.
     */
    private final Provider<BaseCircleRepository> groupRepositoryProvider;

    private final Provider<SharePolicy> mSharePolicyProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get().
     */
    public PersonalCenterPresenter_Factory(Provider<PersonalCenterContract.View> viewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanGreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<BaseCircleRepository> groupRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
        this.viewProvider = viewProvider;
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
        this.mBaseCircleRepositoryProvider = mBaseCircleRepositoryProvider;
        this.mSendDynamicDataBeanGreenDaoProvider = mSendDynamicDataBeanGreenDaoProvider;
        this.mCommentRepositoryProvider = mCommentRepositoryProvider;
        this.groupRepositoryProvider = groupRepositoryProvider;
        this.mSharePolicyProvider = mSharePolicyProvider;
    }

    @Override
    public PersonalCenterPresenter get() {
        PersonalCenterPresenter instance = newInstance(viewProvider.get());
        // Context is set before injectSetup runs, so the setup step can read mContext, while the
        // repository fields below are still unset at that point.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        // This field is written through AppBasePresenter_MembersInjector, while the remaining six
        // go through PersonalCenterPresenter_MembersInjector.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
        PersonalCenterPresenter_MembersInjector.injectMUpLoadRepository(instance, mUpLoadRepositoryProvider.get());
        PersonalCenterPresenter_MembersInjector.injectMBaseCircleRepository(instance, mBaseCircleRepositoryProvider.get());
        PersonalCenterPresenter_MembersInjector.injectMSendDynamicDataBeanGreenDao(instance, mSendDynamicDataBeanGreenDaoProvider.get());
        PersonalCenterPresenter_MembersInjector.injectMCommentRepository(instance, mCommentRepositoryProvider.get());
        // groupRepositoryProvider.get() is called separately from
        // mBaseCircleRepositoryProvider.get(), so whether the two fields hold one object or two
        // depends on that provider.
        PersonalCenterPresenter_MembersInjector.injectGroupRepository(instance, groupRepositoryProvider.get());
        PersonalCenterPresenter_MembersInjector.injectMSharePolicy(instance, mSharePolicyProvider.get());
        return instance;
    }

    public static PersonalCenterPresenter_Factory create(Provider<PersonalCenterContract.View> viewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<BaseCircleRepository> mBaseCircleRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanGreenDaoProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<BaseCircleRepository> groupRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
        return new PersonalCenterPresenter_Factory(viewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mBaseCircleRepositoryProvider, mSendDynamicDataBeanGreenDaoProvider, mCommentRepositoryProvider, groupRepositoryProvider, mSharePolicyProvider);
    }

    /**
     * Constructs only; the returned presenter has none of its injected fields set.
     */
    public static PersonalCenterPresenter newInstance(PersonalCenterContract.View view) {
        return new PersonalCenterPresenter(view);
    }
}
