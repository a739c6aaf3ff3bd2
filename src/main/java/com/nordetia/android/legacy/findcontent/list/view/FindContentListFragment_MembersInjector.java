/*
 * Fills the injectable fields of a FindContentListFragment: the image loader factory, the articles
 * adapter, the empty state adapter and the divider item decoration. The injector keeps one
 * provider per field. injectMembers resolves each provider once and hands the value to a static
 * setter that assigns the matching field directly, so those fields cannot be private. The static
 * setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.findcontent.list.view;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.nordetia.android.legacy.findcontent.list.view.recyclerview.ArticlesAdapter;
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.ArticlesEmptyStateAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindContentListFragment_MembersInjector implements MembersInjector<FindContentListFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ArticlesAdapter> articlesAdapterProvider;

  private final Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public FindContentListFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ArticlesAdapter> articlesAdapterProvider,
      Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.articlesAdapterProvider = articlesAdapterProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  /**
   * The injector is returned typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<FindContentListFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ArticlesAdapter> articlesAdapterProvider,
      Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new FindContentListFragment_MembersInjector(imageLoaderFactoryProvider, articlesAdapterProvider, emptyStateAdapterProvider, itemDecorationProvider);
  }

  @Override
  public void injectMembers(FindContentListFragment instance) {
    // Fields are set in this fixed order, with the image loader factory first and the item
    // decoration last; a provider that throws leaves every later field unset.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectArticlesAdapter(instance, articlesAdapterProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  public static void injectImageLoaderFactory(FindContentListFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // This is a plain assignment with no null check: it overwrites any earlier value, and a null
    // from the provider is stored as is.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectArticlesAdapter(FindContentListFragment instance,
      ArticlesAdapter articlesAdapter) {
    instance.articlesAdapter = articlesAdapter;
  }

  public static void injectEmptyStateAdapter(FindContentListFragment instance,
      ArticlesEmptyStateAdapter emptyStateAdapter) {
    instance.emptyStateAdapter = emptyStateAdapter;
  }

  public static void injectItemDecoration(FindContentListFragment instance,
      DividerItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
