/*
 * Fills the injected fields of an already created FeedRssFragment, instead of passing them to its
 * constructor. injectMembers resolves five providers and writes the results into the instance. The
 * Android injector and the view model factory go through the helpers of
 * InjectableFragment_MembersInjector. The adapter, the image loader factory and the divider
 * decoration go through this class's static setters. Those setters write straight to the
 * fragment's fields, so the fields cannot be private. injectMembers must run before the fragment
 * reads any of these fields.
 */
package com.nordetia.android.legacy.feeds.rss.view;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.legacy.feeds.view.rss.FeedRssAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedRssFragment_MembersInjector implements MembersInjector<FeedRssFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeedRssAdapter> rssMessageAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  public FeedRssFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedRssAdapter> rssMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rssMessageAdapterProvider = rssMessageAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
  }

  public static MembersInjector<FeedRssFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeedRssAdapter> rssMessageAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider) {
    return new FeedRssFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, rssMessageAdapterProvider, imageLoaderFactoryProvider, itemDividerDecorationProvider);
  }

  @Override
  public void injectMembers(FeedRssFragment instance) {
    // The fields behind InjectableFragment_MembersInjector's helpers are set first, then this
    // fragment's own fields. Each provider is asked once per call, so injecting the same fragment
    // twice replaces every field.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRssMessageAdapter(instance, rssMessageAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
  }

  /**
   * Static so the same field write can be reused without building a full injector. Nothing checks
   * the argument, so passing null stores null.
   */
  public static void injectRssMessageAdapter(FeedRssFragment instance,
      FeedRssAdapter rssMessageAdapter) {
    instance.rssMessageAdapter = rssMessageAdapter;
  }

  public static void injectImageLoaderFactory(FeedRssFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Only stores the reference; nothing here attaches the decoration to any view.
   */
  public static void injectItemDividerDecoration(FeedRssFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }
}
