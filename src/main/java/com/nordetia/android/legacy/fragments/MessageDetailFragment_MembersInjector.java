/*
 * Fills the five dependency fields of a MessageDetailFragment from Dagger providers. The
 * constructor, or create, stores one Provider per field; injectMembers later asks each provider
 * for a value and hands it to the matching static setter, which assigns the fragment's field
 * directly, so those fields must be visible from this package. Each setter can also be called on
 * its own to set one field without touching the others.
 */
package com.nordetia.android.legacy.fragments;

import android.app.Activity;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call runs get() again; whether the
   * fragment receives a shared or a new object depends on how each provider is bound.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  /**
   * No null checks here: a null provider fails only later, with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public MessageDetailFragment_MembersInjector(Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider) {
    this.activityProvider = activityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.videoUtilsProvider = videoUtilsProvider;
  }

  public static MembersInjector<MessageDetailFragment> create(Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider) {
    return new MessageDetailFragment_MembersInjector(activityProvider, authRepositoryProvider, globalDataRepositoryProvider, imageLoaderFactoryProvider, videoUtilsProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // Fields are set in declaration order, activity first; if a get() throws, fields set before it
    // keep their new values and the rest stay unchanged.
    injectActivity(instance, activityProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
  }

  public static void injectActivity(MessageDetailFragment instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectAuthRepository(MessageDetailFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGlobalDataRepository(MessageDetailFragment instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectImageLoaderFactory(MessageDetailFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectVideoUtils(MessageDetailFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }
}
