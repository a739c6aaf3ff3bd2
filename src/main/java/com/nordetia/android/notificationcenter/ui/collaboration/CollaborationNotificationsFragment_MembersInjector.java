/*
 * Fills the dependency fields of a CollaborationNotificationsFragment from five Providers captured
 * at construction. injectMembers asks each provider for a value once per call and writes it onto
 * the fragment. The Android injector and view model factory go through
 * InjectableFragment_MembersInjector's static setters. The disposable manager, image loader
 * factory and options header adapter go through the static setters below, which assign the
 * fragment's fields directly. Those setters can also be called on their own to set one field
 * without any provider.
 */
package com.nordetia.android.notificationcenter.ui.collaboration;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.notificationcenter.ui.common.recyclerview.NotificationOptionsHeaderAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollaborationNotificationsFragment_MembersInjector implements MembersInjector<CollaborationNotificationsFragment> {
  // The providers are only read inside injectMembers, so a fragment receives whatever each
  // provider yields at injection time, not at construction time.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider;

  public CollaborationNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.optionsHeaderAdapterProvider = optionsHeaderAdapterProvider;
  }

  // Static entry point that passes the five providers, in constructor order, to a new injector;
  // nothing is cached, so each call yields a distinct injector.
  public static MembersInjector<CollaborationNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider) {
    return new CollaborationNotificationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, imageLoaderFactoryProvider, optionsHeaderAdapterProvider);
  }

  @Override
  public void injectMembers(CollaborationNotificationsFragment instance) {
    // The two fields handled by InjectableFragment_MembersInjector are set first; if any
    // provider's get() throws, assignment stops there and every later field keeps its prior value.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectOptionsHeaderAdapter(instance, optionsHeaderAdapterProvider.get());
  }

  // Stores the argument as given, null included, with no provider involved; the same holds for the
  // two setters that follow.
  public static void injectDisposableManager(CollaborationNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(CollaborationNotificationsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectOptionsHeaderAdapter(CollaborationNotificationsFragment instance,
      NotificationOptionsHeaderAdapter optionsHeaderAdapter) {
    instance.optionsHeaderAdapter = optionsHeaderAdapter;
  }
}
