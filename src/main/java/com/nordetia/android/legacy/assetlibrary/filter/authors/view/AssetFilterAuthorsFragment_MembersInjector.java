/*
 * Fills three fields of an AssetFilterAuthorsFragment from providers captured at construction: its
 * authors adapter, its image loader factory and its list item decorator. injectMembers() resolves
 * each provider at call time, in the order adapter, loader, decorator, and writes the result
 * straight into the fragment's field. Those fields must therefore be visible to this package
 * rather than private. The static inject methods let a caller set a single field from a value it
 * has already resolved.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.view;

import com.nordetia.android.legacy.assetlibrary.filter.authors.view.recyclerview.AssetsFilterAuthorsAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterAuthorsFragment_MembersInjector implements MembersInjector<AssetFilterAuthorsFragment> {
  private final Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterAuthorsFragment_MembersInjector(
      Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterAuthorsFragment> create(
      Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterAuthorsFragment_MembersInjector(authorsAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(AssetFilterAuthorsFragment instance) {
    // Each call pulls values from the providers again, so whether fragments share an adapter
    // depends on how the providers are scoped, not on this class.
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectAuthorsAdapter(AssetFilterAuthorsFragment instance,
      AssetsFilterAuthorsAdapter authorsAdapter) {
    // This is a plain assignment with no null check, so whatever the caller passes, including
    // null, overwrites the field.
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectImageLoaderFactory(AssetFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(AssetFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
