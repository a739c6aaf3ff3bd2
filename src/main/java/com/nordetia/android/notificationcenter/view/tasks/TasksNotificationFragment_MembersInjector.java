/*
 * Populates the injected fields of a TasksNotificationFragment from ten providers. injectMembers
 * first sets the fields inherited from the injectable-fragment base (Android injector, activity
 * context and view-model factory) through InjectableFragment_MembersInjector. It then sets the
 * fragment's own seven fields through the static inject methods below. These seven cover the
 * hosting NotificationCenterActivity, an image loader factory, a disposable manager, and the
 * RecyclerView pieces: a LinearLayoutManager, a DividerItemDecoration, and the header and
 * notification adapters. The providers are only stored until injectMembers runs.
 */
package com.nordetia.android.notificationcenter.view.tasks;

import android.app.Activity;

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

public final class TasksNotificationFragment_MembersInjector
    implements MembersInjector<TasksNotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the plain Activity for the base-class field, while contextProvider separately
   * supplies the NotificationCenterActivity. The two fields come from different providers, and
   * nothing in this class ties them to the same object.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NotificationCenterActivity> contextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * The layout manager and divider come from providers instead of being built in the fragment. A
   * RecyclerView layout manager can be attached to only one RecyclerView at a time, so the scoping
   * of this provider decides whether instances are shared.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider;

  private final Provider<NotificationsAdapter> notificationAdapterProvider;

  public TasksNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<NotificationsAdapter> notificationAdapterProvider) {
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
  }

  /**
   * Only captures the ten providers. The distinct generic provider types make the compiler reject
   * arguments given out of order, including a swap of the Activity and NotificationCenterActivity
   * providers.
   */
  public static MembersInjector<TasksNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<NotificationsAdapter> notificationAdapterProvider) {
    return new TasksNotificationFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider, imageLoaderFactoryProvider, disposableManagerProvider, linearLayoutManagerProvider, dividerItemDecorationProvider, notificationHeaderAdapterProvider, notificationAdapterProvider);
  }

  @Override
  public void injectMembers(TasksNotificationFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From this point on, the fields belong to TasksNotificationFragment itself and are written by
    // the static helpers below.
    injectContext(instance, contextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectNotificationHeaderAdapter(instance, notificationHeaderAdapterProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }

  /**
   * Each of these setters writes one field directly, so that field must not be private. Because
   * they are public and static, a caller can fill a single field without supplying the other nine
   * providers.
   */
  public static void injectContext(TasksNotificationFragment instance,
      NotificationCenterActivity context) {
    instance.context = context;
  }

  public static void injectImageLoaderFactory(TasksNotificationFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDisposableManager(TasksNotificationFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectLinearLayoutManager(TasksNotificationFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecoration(TasksNotificationFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  /**
   * The header adapter and the notification adapter are injected as two separate fields, each
   * resolved from its own provider.
   */
  public static void injectNotificationHeaderAdapter(TasksNotificationFragment instance,
      NotificationsHeaderAdapter notificationHeaderAdapter) {
    instance.notificationHeaderAdapter = notificationHeaderAdapter;
  }

  public static void injectNotificationAdapter(TasksNotificationFragment instance,
      NotificationsAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
}
