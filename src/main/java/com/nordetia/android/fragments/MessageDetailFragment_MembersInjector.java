/*
 * Fills a MessageDetailFragment's injected fields from providers. injectMembers first sets the
 * base-class fields through InjectableFragment_MembersInjector, then the four fields that
 * MessageDetailFragment declares itself. Each call asks every provider for a value again, so the
 * providers' scoping decides whether instances are shared between fragments. The static inject
 * methods assign package-visible fields directly, so those fields must keep their names and stay
 * non-private in the same package.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the base class's activity context; this is kept apart from activityProvider even though
   * both have the Activity type.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the fragment's own activity field, which setupFragment hands to the message adapter.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public MessageDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Argument order must match the constructor. Two parameters share the Provider<Activity> type,
   * so swapping them would still compile and would inject the wrong provider into each field.
   */
  public static MembersInjector<MessageDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new MessageDetailFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, activityProvider, authRepositoryProvider, globalDataRepositoryProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // Base-class fields are set before the subclass fields, in the same order the providers were
    // passed in.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivity(instance, activityProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class lives in the fragment's package
   * and the field is not private.
   */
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
}
