/*
 * Sets each injected field of a SentFragment from its provider, as a Dagger MembersInjector.
 * injectMembers first fills the fields declared by the base classes through their own injectors.
 * It then fills the four fields declared in SentFragment through this class's static methods.
 * There are two providers for PublishingManager and two for Activity because the base class and
 * SentFragment each declare their own field of those types, and each field is filled separately.
 */
package com.nordetia.android.fragments;

import android.app.Activity;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentFragment_MembersInjector implements MembersInjector<SentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  // Fills SentFragment.hostActivity, while activityContextProvider fills the activity field set
  // through InjectableFragment_MembersInjector.
  private final Provider<Activity> hostActivityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Fills SentFragment.publishingManager, while publishingManagerProvider fills the field set
  // through AbstractConfigurableMessagesFragment_MembersInjector.
  private final Provider<PublishingManager> publishingManagerProvider2;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  // The parameters are stored one to one in the matching fields, and create passes them in the
  // same order.
  public SentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostActivityProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider2,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingManagerProvider2 = publishingManagerProvider2;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  // Static factory that only forwards its providers to the constructor.
  public static MembersInjector<SentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<Activity> hostActivityProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider2,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new SentFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxMessageDataActionEmitterProvider, publishingManagerProvider, hostActivityProvider, authRepositoryProvider, publishingManagerProvider2, imageLoaderFactoryProvider);
  }

  // The order follows the class hierarchy: InjectableFragment fields first, then
  // AbstractConfigurableMessagesFragment's, then SentFragment's own.
  @Override
  public void injectMembers(SentFragment instance) {
    // Each get() is called at injection time, so the providers decide whether an instance is new
    // or shared.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    AbstractConfigurableMessagesFragment_MembersInjector.injectPublishingManager(instance, publishingManagerProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPublishingManager(instance, publishingManagerProvider2.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  // Each static setter assigns one field directly, which needs the field to be visible from this
  // package, as protected members here are.
  public static void injectHostActivity(SentFragment instance, Activity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectAuthRepository(SentFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPublishingManager(SentFragment instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }

  public static void injectImageLoaderFactory(SentFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
