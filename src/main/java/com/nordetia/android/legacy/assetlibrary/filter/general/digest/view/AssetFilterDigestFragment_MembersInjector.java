/*
 * Fills the digestAdapter and itemDecorator fields of an AssetFilterDigestFragment from two
 * providers stored at construction. injectMembers pulls one value from each provider per call and
 * hands them to the static setters. The setters assign the fields directly, so those fields cannot
 * be private. The setters can also be called on their own with values already built.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view;

import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview.AssetsFilterDigestAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterDigestFragment_MembersInjector implements MembersInjector<AssetFilterDigestFragment> {
  private final Provider<AssetsFilterDigestAdapter> digestAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterDigestFragment_MembersInjector(
      Provider<AssetsFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.digestAdapterProvider = digestAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterDigestFragment> create(
      Provider<AssetsFilterDigestAdapter> digestAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterDigestFragment_MembersInjector(digestAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(AssetFilterDigestFragment instance) {
    // Each call asks the providers anew, so whether the fragment gets a shared or a fresh adapter
    // depends on how the provider is scoped.
    injectDigestAdapter(instance, digestAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectDigestAdapter(AssetFilterDigestFragment instance,
      AssetsFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectItemDecorator(AssetFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
