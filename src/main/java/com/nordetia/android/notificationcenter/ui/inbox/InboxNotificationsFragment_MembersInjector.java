/*
 * Fills eight dependency fields of an InboxNotificationsFragment from Providers captured at
 * construction. injectMembers asks each provider for a value once per call and assigns it. The
 * Android injector and view model factory go through InjectableFragment_MembersInjector's static
 * setters. The image loader factory, disposable manager, divider decoration, header adapter,
 * shared preferences and text formatter go through this class's static setters, each of which
 * writes one field of the fragment directly. The setters can also be used alone to set a single
 * field.
 */
package com.nordetia.android.notificationcenter.ui.inbox;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.notificationcenter.ui.header.NotificationsHeaderAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxNotificationsFragment_MembersInjector implements MembersInjector<InboxNotificationsFragment> {
  // Each provider is held unread until injectMembers runs, so the fragment gets what the provider
  // yields at injection time.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  // The divider decoration arrives ready-made from the provider; this class does not build or
  // configure it, it only stores it on the fragment.
  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public InboxNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.notificationHeaderAdapterProvider = notificationHeaderAdapterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  // Static entry point that forwards the eight providers, in constructor order, to a new injector;
  // each call returns a distinct injector.
  public static MembersInjector<InboxNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new InboxNotificationsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, disposableManagerProvider, dividerItemDecorationProvider, notificationHeaderAdapterProvider, sharedPrefsProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(InboxNotificationsFragment instance) {
    // The two fields set through InjectableFragment_MembersInjector come first, then the six set
    // here in the order the providers are declared; a provider whose get() throws stops injection,
    // leaving that field and all later ones at their prior values.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectNotificationHeaderAdapter(instance, notificationHeaderAdapterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  // Each static setter stores its argument as given, null included, and touches no other field, so
  // it can be called alone to replace one dependency.
  public static void injectImageLoaderFactory(InboxNotificationsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDisposableManager(InboxNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectDividerItemDecoration(InboxNotificationsFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  // The header adapter is whatever the provider returns; whether it is shared with other fragments
  // depends on how that provider is bound, not on this class.
  public static void injectNotificationHeaderAdapter(InboxNotificationsFragment instance,
      NotificationsHeaderAdapter notificationHeaderAdapter) {
    instance.notificationHeaderAdapter = notificationHeaderAdapter;
  }

  public static void injectSharedPrefs(InboxNotificationsFragment instance,
      SharedPreferences sharedPrefs) {
    // SharedPreferences is stored exactly as the provider supplied it; no file name or mode is
    // chosen here.
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectTextFormatter(InboxNotificationsFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
