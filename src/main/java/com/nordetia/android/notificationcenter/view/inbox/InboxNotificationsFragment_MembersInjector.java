/*
 * Fills the injectable fields of an InboxNotificationsFragment through Dagger. The constructor, or
 * the matching static create, stores one Provider per dependency. Each injectMembers call then
 * takes one value from every provider and passes it to a static setter that writes the fragment
 * field directly. The three fields the fragment inherits are set first through
 * InjectableFragment_MembersInjector, then the eight fields the inbox fragment declares. The
 * providers live as long as the injector, so one injector can fill any number of fragments.
 */
package com.nordetia.android.notificationcenter.view.inbox;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity;
import com.nordetia.android.notificationcenter.view.NotificationsAdapter;
import com.nordetia.android.notificationcenter.view.header.NotificationsHeaderAdapter;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxNotificationsFragment_MembersInjector implements MembersInjector<InboxNotificationsFragment> {
  /**
   * The injector keeps providers rather than values, so every injectMembers call asks each
   * provider again. Whether that yields a fresh or a shared object is decided by the binding
   * behind the provider, not by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as NotificationCenterActivity, unlike the plain Activity of activityContextProvider. The
   * fragment therefore gets its host as that concrete type in its context field, alongside the
   * inherited activity context.
   */
  private final Provider<NotificationCenterActivity> contextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider;

  private final Provider<NotificationsAdapter> notificationAdapterProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is built until
   * injectMembers runs. The parameter order must match the one create forwards.
   */
  public InboxNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<NotificationsAdapter> notificationAdapterProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.notificationHeaderAdapterProvider = notificationHeaderAdapterProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface type,
   * so callers need not refer to this class.
   */
  public static MembersInjector<InboxNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<NotificationsAdapter> notificationAdapterProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new InboxNotificationsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider, imageLoaderFactoryProvider, disposableManagerProvider, linearLayoutManagerProvider, dividerItemDecorationProvider, notificationHeaderAdapterProvider, notificationAdapterProvider, sharedPrefsProvider);
  }

  /**
   * A provider that throws stops the sequence midway: the fields written before it stay set and
   * the later ones stay untouched, because each step is an independent field write.
   */
  @Override
  public void injectMembers(InboxNotificationsFragment instance) {
    // The inherited members go first, through the base fragment's injector, so their setters live
    // in one place for every subclass.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on the setters are this class's own static methods, which write fields declared on
    // InboxNotificationsFragment.
    injectContext(instance, contextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectNotificationHeaderAdapter(instance, notificationHeaderAdapterProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Assigns straight to the field from another class, so the fragment field must not be private,
   * and renaming it means changing this line. No null check is made, so a null argument is simply
   * stored.
   */
  public static void injectContext(InboxNotificationsFragment instance,
      NotificationCenterActivity context) {
    instance.context = context;
  }

  public static void injectImageLoaderFactory(InboxNotificationsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDisposableManager(InboxNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectLinearLayoutManager(InboxNotificationsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecoration(InboxNotificationsFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  public static void injectNotificationHeaderAdapter(InboxNotificationsFragment instance,
      NotificationsHeaderAdapter notificationHeaderAdapter) {
    instance.notificationHeaderAdapter = notificationHeaderAdapter;
  }

  public static void injectNotificationAdapter(InboxNotificationsFragment instance,
      NotificationsAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  /**
   * Same plain field write as the other setters. It is the last one injectMembers calls, so it is
   * the last field written on a successful run.
   */
  public static void injectSharedPrefs(InboxNotificationsFragment instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
