/*
 * Supplies a CollaborationNotificationsFragment with ten dependencies taken from the providers it
 * is built with. injectMembers calls each provider's get() once, in a fixed order: first the three
 * members of the base fragment through InjectableFragment_MembersInjector, then the seven fields
 * the fragment declares, through the static setters below. Two context bindings are involved: a
 * plain Activity for the base fragment and a NotificationCenterActivity for the fragment's own
 * context field, so the graph that uses this injector must provide both. The list pieces (layout
 * manager, image loader factory, header adapter, notification adapter and ConcatAdapter) are each
 * assigned as separate objects; this class does not connect them to each other.
 */
package com.nordetia.android.notificationcenter.view.collaboration;

import android.app.Activity;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity;
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationsAdapter;
import com.nordetia.android.notificationcenter.view.common.recyclerview.NotificationOptionsHeaderAdapter;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollaborationNotificationsFragment_MembersInjector implements MembersInjector<CollaborationNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as a plain Activity and passed only to the base fragment's activityContext field.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Typed as NotificationCenterActivity, so it is resolvable only where that activity is bound; it
   * fills the fragment's own context field, separate from activityContextProvider.
   */
  private final Provider<NotificationCenterActivity> contextProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider;

  private final Provider<CollaborationNotificationsAdapter> notificationAdapterProvider;

  private final Provider<ConcatAdapter> concatAdapterProvider;

  public CollaborationNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider,
      Provider<CollaborationNotificationsAdapter> notificationAdapterProvider,
      Provider<ConcatAdapter> concatAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.optionsHeaderAdapterProvider = optionsHeaderAdapterProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
    this.concatAdapterProvider = concatAdapterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; arguments must keep the constructor's order,
   * since several share no type check beyond their Provider generics.
   */
  public static MembersInjector<CollaborationNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NotificationOptionsHeaderAdapter> optionsHeaderAdapterProvider,
      Provider<CollaborationNotificationsAdapter> notificationAdapterProvider,
      Provider<ConcatAdapter> concatAdapterProvider) {
    return new CollaborationNotificationsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider, disposableManagerProvider, linearLayoutManagerProvider, imageLoaderFactoryProvider, optionsHeaderAdapterProvider, notificationAdapterProvider, concatAdapterProvider);
  }

  @Override
  public void injectMembers(CollaborationNotificationsFragment instance) {
    // Base-fragment members come first so they are set before any of the fragment's own fields are
    // assigned.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each call writes one field declared on CollaborationNotificationsFragment.
    injectContext(instance, contextProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // The three adapters are fetched and assigned independently; nothing here adds the header or
    // notification adapter to the ConcatAdapter.
    injectOptionsHeaderAdapter(instance, optionsHeaderAdapterProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
    injectConcatAdapter(instance, concatAdapterProvider.get());
  }

  /**
   * The field is named context but holds the NotificationCenterActivity value, not the Activity
   * used by the base fragment.
   */
  public static void injectContext(CollaborationNotificationsFragment instance,
      NotificationCenterActivity context) {
    instance.context = context;
  }

  public static void injectDisposableManager(CollaborationNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectLinearLayoutManager(CollaborationNotificationsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectImageLoaderFactory(CollaborationNotificationsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectOptionsHeaderAdapter(CollaborationNotificationsFragment instance,
      NotificationOptionsHeaderAdapter optionsHeaderAdapter) {
    instance.optionsHeaderAdapter = optionsHeaderAdapter;
  }

  public static void injectNotificationAdapter(CollaborationNotificationsFragment instance,
      CollaborationNotificationsAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }

  /**
   * Like the other setters, assigns the argument directly with no null check.
   */
  public static void injectConcatAdapter(CollaborationNotificationsFragment instance,
      ConcatAdapter concatAdapter) {
    instance.concatAdapter = concatAdapter;
  }
}
