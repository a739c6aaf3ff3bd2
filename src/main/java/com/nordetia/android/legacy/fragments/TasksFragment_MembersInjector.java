/*
 * Fills the injected fields of a TasksFragment from four providers. injectMembers takes one
 * instance from each provider per call. The emitter field is set through the injector of
 * AbstractConfigurableMessagesFragment, and the other three through this class's static setters.
 * Those static setters also let a single field be assigned on its own.
 */
package com.nordetia.android.legacy.fragments;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;
  private final Provider<VideoUtils> videoUtilsProvider;

  public TasksFragment_MembersInjector(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider) {
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.videoUtilsProvider = videoUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TasksFragment> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider) {
    return new TasksFragment_MembersInjector(
        inboxMessageDataActionEmitterProvider,
        authRepositoryProvider,
        imageLoaderFactoryProvider,
        videoUtilsProvider);
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    // The emitter field is declared on AbstractConfigurableMessagesFragment, so that class's
    // injector sets it.
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(
        instance, inboxMessageDataActionEmitterProvider.get());
    // Each get() runs at injection time, so whether fragments share an instance depends on how the
    // provider is scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
  }

  /**
   * Direct field assignment, which needs the fields to be visible from this package.
   */
  public static void injectAuthRepository(TasksFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectImageLoaderFactory(
      TasksFragment instance, ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectVideoUtils(TasksFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }
}
