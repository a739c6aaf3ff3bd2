/*
 * Fills the injectable fields of a PublishingNotificationsFragment in the same way as the inbox
 * injector. Nine providers are stored once, and each injectMembers call takes one value from each
 * and writes it into the fragment. The three inherited fields are set first through
 * InjectableFragment_MembersInjector, then the six fields the publishing fragment declares. Unlike
 * the inbox version, it supplies a PublishingNotificationsAdapter and no header adapter,
 * notification adapter or SharedPreferences.
 */
package com.nordetia.android.notificationcenter.view.publishing;

import android.app.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublishingNotificationsFragment_MembersInjector implements MembersInjector<PublishingNotificationsFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each one again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NotificationCenterActivity> contextProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * The only adapter this fragment receives. How it is constructed is left to the binding behind
   * the provider.
   */
  private final Provider<PublishingNotificationsAdapter> publishingAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Stores the nine providers without calling get. The disposable manager comes before the image
   * loader factory here, the reverse of the inbox injector's order. The compiler rejects a swap
   * because the two types differ.
   */
  public PublishingNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<PublishingNotificationsAdapter> publishingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextProvider = contextProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.publishingAdapterProvider = publishingAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the interface type and forwarding the
   * arguments in the same order.
   */
  public static MembersInjector<PublishingNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NotificationCenterActivity> contextProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<PublishingNotificationsAdapter> publishingAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new PublishingNotificationsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, contextProvider, disposableManagerProvider, imageLoaderFactoryProvider, publishingAdapterProvider, linearLayoutManagerProvider, dividerItemDecorationProvider);
  }

  /**
   * Calls get once per provider per call. If a provider throws, the fields before it remain set
   * and those after it are left as they were.
   */
  @Override
  public void injectMembers(PublishingNotificationsFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The setters below write fields declared on PublishingNotificationsFragment, unlike the three
    // inherited fields written above.
    injectContext(instance, contextProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectPublishingAdapter(instance, publishingAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Writes the field directly from outside the fragment class, so that field cannot be private.
   * The argument is not checked for null.
   */
  public static void injectContext(PublishingNotificationsFragment instance,
      NotificationCenterActivity context) {
    instance.context = context;
  }

  public static void injectDisposableManager(PublishingNotificationsFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(PublishingNotificationsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Stores the adapter by reference. If the provider hands out a shared instance, every fragment
   * filled by this injector holds that same adapter.
   */
  public static void injectPublishingAdapter(PublishingNotificationsFragment instance,
      PublishingNotificationsAdapter publishingAdapter) {
    instance.publishingAdapter = publishingAdapter;
  }

  public static void injectLinearLayoutManager(PublishingNotificationsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectDividerItemDecoration(PublishingNotificationsFragment instance,
      DividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
