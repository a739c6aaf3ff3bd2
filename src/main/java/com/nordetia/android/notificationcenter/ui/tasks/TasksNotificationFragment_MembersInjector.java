/*
 * Fills seven fields of a TasksNotificationFragment that already exists, taking one value from
 * each provider on every injectMembers call. The androidInjector and viewModelFactory fields are
 * written through the static setters of InjectableFragment_MembersInjector, which accept this
 * fragment, and the other five through this class's own static setters. Fields are written in a
 * fixed order, those two first. The static setters also let a caller set one field without
 * building the injector, and because they assign fields directly, those fields must stay visible
 * from this package.
 */
package com.nordetia.android.notificationcenter.ui.tasks;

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

@SuppressWarnings("deprecation")
public final class TasksNotificationFragment_MembersInjector implements MembersInjector<TasksNotificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Whether each fragment gets its own decoration or a shared one is decided by this provider's
   * binding; the injector just stores what it returns.
   */
  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * Parameter order matches create and the field list; two providers of one type here would
   * compile in either order, so keep the order when adding one.
   */
  public TasksNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.notificationHeaderAdapterProvider = notificationHeaderAdapterProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Only wraps the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<TasksNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<NotificationsHeaderAdapter> notificationHeaderAdapterProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new TasksNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, disposableManagerProvider, dividerItemDecorationProvider, notificationHeaderAdapterProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(TasksNotificationFragment instance) {
    // These two fields are set through InjectableFragment_MembersInjector, so changes to how they
    // are injected belong there and apply to every fragment using those setters.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The remaining fields follow in declaration order; no setter reads another field, so their
    // order has no effect on the result.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
    injectNotificationHeaderAdapter(instance, notificationHeaderAdapterProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  public static void injectImageLoaderFactory(TasksNotificationFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectDisposableManager(TasksNotificationFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectDividerItemDecoration(TasksNotificationFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }

  public static void injectNotificationHeaderAdapter(TasksNotificationFragment instance,
      NotificationsHeaderAdapter notificationHeaderAdapter) {
    instance.notificationHeaderAdapter = notificationHeaderAdapter;
  }

  public static void injectTextFormatter(TasksNotificationFragment instance,
      TextFormatter textFormatter) {
    // Like the other setters, a plain assignment: a second injectMembers call overwrites all seven
    // fields with fresh provider values.
    instance.textFormatter = textFormatter;
  }
}
