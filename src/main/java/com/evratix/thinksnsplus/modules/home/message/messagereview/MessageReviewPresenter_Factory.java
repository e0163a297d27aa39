/*
 * Generated factory for the review presenter. Every get builds a new presenter and asks each
 * provider again, so the view and repositories are whatever the providers return at that moment.
 * The presenter is filled in a fixed order: application, setup, base dynamic repository, then
 * review repository.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageReviewPresenter with its view, then sets the application (handing the presenter
 * to its view) and the repositories.
 */
@DaggerGenerated
public final class MessageReviewPresenter_Factory implements Factory<MessageReviewPresenter> {
  private final Provider<MessageReviewContract.View> view;

  private final Provider<Application> application;

  private final Provider<BaseDynamicRepository> baseDynamicRepository;

  private final Provider<MessageReviewRepository> messageReviewRepository;

  public MessageReviewPresenter_Factory(Provider<MessageReviewContract.View> view,
      Provider<Application> application, Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<MessageReviewRepository> messageReviewRepository) {
    this.view = view;
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.messageReviewRepository = messageReviewRepository;
  }

  @Override
  public MessageReviewPresenter get() {
    MessageReviewPresenter instance = new MessageReviewPresenter(view.get());
    BasePresenter_MembersInjector.injectApplication(instance, application.get());
    // Setup runs after the application is set but before either repository, so anything it
    // triggers finds both repositories unset.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository.get());
    // The review repository is written straight to the field.
    instance.mRepository = messageReviewRepository.get();
    return instance;
  }

  public static MessageReviewPresenter_Factory create(Provider<MessageReviewContract.View> view,
      Provider<Application> application, Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<MessageReviewRepository> messageReviewRepository) {
    // Only stores the providers; nothing is built until get.
    return new MessageReviewPresenter_Factory(view, application, baseDynamicRepository, messageReviewRepository);
  }
}
