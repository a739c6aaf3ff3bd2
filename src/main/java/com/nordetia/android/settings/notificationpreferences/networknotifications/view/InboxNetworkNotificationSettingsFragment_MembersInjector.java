/*
 * Fills the dependencies of an InboxNetworkNotificationSettingsFragment for Dagger
 * members-injection, using six providers that are captured once at construction. Each
 * injectMembers call asks every provider for one value and writes it into the fragment. The first
 * three values go through InjectableFragment_MembersInjector, so the inherited fields are set the
 * same way as for other fragments sharing that parent. The last three go through the static
 * helpers below, which assign the fragment's own fields directly.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.settings.view.SettingsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxNetworkNotificationSettingsFragment_MembersInjector implements MembersInjector<InboxNetworkNotificationSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsActivity> hostContextProvider;

  private final Provider<InboxNetworkNotificationsAdapter> networksAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Only stores the providers; no dependency is requested or created until injectMembers runs.
   */
  public InboxNetworkNotificationSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<InboxNetworkNotificationsAdapter> networksAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.networksAdapterProvider = networksAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Returns a new injector on every call, with nothing cached. Arguments are passed positionally
   * in the same order as the constructor.
   */
  public static MembersInjector<InboxNetworkNotificationSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsActivity> hostContextProvider,
      Provider<InboxNetworkNotificationsAdapter> networksAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new InboxNetworkNotificationSettingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, networksAdapterProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(InboxNetworkNotificationSettingsFragment instance) {
    // Inherited fields are filled before the fragment's own, with exactly one get() per provider
    // per call. Injecting the same fragment again overwrites every field with whatever the
    // providers return at that time.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here the writes are plain field assignments, so a null instance fails with a
    // NullPointerException at the latest on this step.
    injectHostContext(instance, hostContextProvider.get());
    injectNetworksAdapter(instance, networksAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  /**
   * Public and static so other injection code can set this one field without building a full
   * injector. The direct write requires hostContext to be visible from this package.
   */
  public static void injectHostContext(InboxNetworkNotificationSettingsFragment instance,
      SettingsActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Stores whatever adapter the provider returned, null included; nothing is checked here.
   */
  public static void injectNetworksAdapter(InboxNetworkNotificationSettingsFragment instance,
      InboxNetworkNotificationsAdapter networksAdapter) {
    instance.networksAdapter = networksAdapter;
  }

  public static void injectImageLoaderFactory(InboxNetworkNotificationSettingsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
