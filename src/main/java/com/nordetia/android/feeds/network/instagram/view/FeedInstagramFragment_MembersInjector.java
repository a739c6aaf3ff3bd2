/*
 * Fills the injectable fields of an existing Instagram feed fragment. injectMembers() first sets
 * the three fields the fragment inherits, through the shared injectable-fragment injector, then
 * the fragment's own six fields, each from one provider call. The static inject methods write
 * straight to the fragment's fields, so those fields must stay visible to this package, and
 * renaming one means changing its setter here too.
 */
package com.nordetia.android.feeds.network.instagram.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator;
import com.nordetia.android.feeds.network.instagram.view.recyclerview.FeedInstagramHashtagAdapter;
import com.nordetia.android.feeds.network.instagram.view.recyclerview.InstagramHashtagEmptyStateAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedInstagramFragment_MembersInjector implements MembersInjector<FeedInstagramFragment> {
  /**
   * One of the three inherited fields, together with the activity and the view model factory; it
   * is assigned through InjectableFragment_MembersInjector, not by a method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> lienarLayoutManagerProvider;

  private final Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<FeedInstagramHashtagAdapter> hashtagsAdapterProvider;

  private final Provider<InstagramHashtagEmptyStateAdapter> emptyStateAdapterProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * The parameter order fixes which provider feeds which field, and it must stay aligned with
   * create(), which passes its arguments through in the same order.
   */
  public FeedInstagramFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> lienarLayoutManagerProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FeedInstagramHashtagAdapter> hashtagsAdapterProvider,
      Provider<InstagramHashtagEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.lienarLayoutManagerProvider = lienarLayoutManagerProvider;
    this.footerItemDecoratorProvider = footerItemDecoratorProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.hashtagsAdapterProvider = hashtagsAdapterProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  public static MembersInjector<FeedInstagramFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> lienarLayoutManagerProvider,
      Provider<MessageStreamFooterItemDecorator> footerItemDecoratorProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FeedInstagramHashtagAdapter> hashtagsAdapterProvider,
      Provider<InstagramHashtagEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new FeedInstagramFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, lienarLayoutManagerProvider, footerItemDecoratorProvider, imageLoaderFactoryProvider, hashtagsAdapterProvider, emptyStateAdapterProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(FeedInstagramFragment instance) {
    // Base-class fields are assigned before the fragment's own. Each provider is called once per
    // injection, so whether two fragments share an adapter, layout manager or decorator depends
    // only on that provider's scoping.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A LinearLayoutManager can serve only one RecyclerView at a time, so whether this instance is
    // shared across fragments depends on how its provider is bound.
    injectLienarLayoutManager(instance, lienarLayoutManagerProvider.get());
    injectFooterItemDecorator(instance, footerItemDecoratorProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectHashtagsAdapter(instance, hashtagsAdapterProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Static, so a single field can be set on its own, for example to give a fragment one dependency
   * without building the other providers.
   */
  public static void injectLienarLayoutManager(FeedInstagramFragment instance,
      LinearLayoutManager lienarLayoutManager) {
    instance.lienarLayoutManager = lienarLayoutManager;
  }

  public static void injectFooterItemDecorator(FeedInstagramFragment instance,
      MessageStreamFooterItemDecorator footerItemDecorator) {
    instance.footerItemDecorator = footerItemDecorator;
  }

  public static void injectImageLoaderFactory(FeedInstagramFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectHashtagsAdapter(FeedInstagramFragment instance,
      FeedInstagramHashtagAdapter hashtagsAdapter) {
    instance.hashtagsAdapter = hashtagsAdapter;
  }

  public static void injectEmptyStateAdapter(FeedInstagramFragment instance,
      InstagramHashtagEmptyStateAdapter emptyStateAdapter) {
    instance.emptyStateAdapter = emptyStateAdapter;
  }

  /**
   * Like the other setters, it does no null check, so a null from the provider is stored as is and
   * surfaces only when the fragment uses the field.
   */
  public static void injectDisposableManager(FeedInstagramFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
