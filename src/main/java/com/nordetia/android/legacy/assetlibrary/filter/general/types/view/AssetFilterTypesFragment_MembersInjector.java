/*
 * Fills the typesAdapter and itemDecorator fields of an AssetFilterTypesFragment from two
 * providers stored at construction. injectMembers pulls one value from each provider per call and
 * hands them to the static setters. The setters assign the fields directly, so those fields cannot
 * be private. The setters can also be called on their own with values already built.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view;

import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview.AssetsFilterTypesAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterTypesFragment_MembersInjector implements MembersInjector<AssetFilterTypesFragment> {
  private final Provider<AssetsFilterTypesAdapter> typesAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterTypesFragment_MembersInjector(
      Provider<AssetsFilterTypesAdapter> typesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.typesAdapterProvider = typesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterTypesFragment> create(
      Provider<AssetsFilterTypesAdapter> typesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterTypesFragment_MembersInjector(typesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(AssetFilterTypesFragment instance) {
    // Each call asks the providers anew, so whether the fragment gets a shared or a fresh adapter
    // depends on how the provider is scoped.
    injectTypesAdapter(instance, typesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTypesAdapter(AssetFilterTypesFragment instance,
      AssetsFilterTypesAdapter typesAdapter) {
    instance.typesAdapter = typesAdapter;
  }

  public static void injectItemDecorator(AssetFilterTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
