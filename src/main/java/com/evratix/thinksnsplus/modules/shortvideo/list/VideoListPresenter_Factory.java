/*
 * Builds a VideoListPresenter for Dagger. The constructor receives the view, the
 * SendDynamicDataBeanV2GreenDaoImpl store and the circle and comment repositories. The
 * application, the presenter's injected methods and the BaseDynamicRepository are then applied to
 * the finished object. The static create and newInstance methods let callers build the factory, or
 * the bare presenter, without going through get.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  /**
   * Each provider is only stored here and is asked for a value only inside get, so nothing is
   * fetched when the factory is built.
   */
  private final Provider<VideoListContract.View> viewProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataProvider;

  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public VideoListPresenter_Factory(Provider<VideoListContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.sendDynamicDataProvider = sendDynamicDataProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  /**
   * Returns a new presenter on every call, because newInstance always runs the constructor. The
   * three member steps run in the same order as in
   * VideoListPresenter_MembersInjector.injectMembers.
   */
  @Override
  public VideoListPresenter get() {
    VideoListPresenter instance = newInstance(viewProvider.get(), sendDynamicDataProvider.get(), circleRepositoryProvider.get(), commentRepositoryProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // runs the presenter's injected methods
    BasePresenter_MembersInjector.injectMethods(instance);
    // The dynamic repository field is assigned only after injectMethods has returned.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    return instance;
  }

  public static VideoListPresenter_Factory create(Provider<VideoListContract.View> viewProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    return new VideoListPresenter_Factory(viewProvider, sendDynamicDataProvider, circleRepositoryProvider, commentRepositoryProvider, applicationProvider, dynamicRepositoryProvider);
  }

  /**
   * Only constructor injection happens here. The returned presenter has none of the member steps
   * from get applied, so those have to come from a members injector.
   */
  public static VideoListPresenter newInstance(VideoListContract.View view,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBean,
      BaseCircleRepository circleRepository,
      CommentRepository commentRepository) {
    return new VideoListPresenter(view, sendDynamicDataBean, circleRepository, commentRepository);
  }
}
