/*
 * Builds an AssetsFilterTypesAdapter from an AssetsFilterTypesItemCallback supplied by a provider.
 * get fetches a callback and passes it to newInstance, which calls the adapter's constructor;
 * create only wraps the provider.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterTypesAdapter_Factory implements Factory<AssetsFilterTypesAdapter> {
  private final Provider<AssetsFilterTypesItemCallback> itemCallbackProvider;

  public AssetsFilterTypesAdapter_Factory(
      Provider<AssetsFilterTypesItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterTypesAdapter get() {
    // A callback is requested on every get, and a new adapter is returned each time.
    return newInstance(itemCallbackProvider.get());
  }

  public static AssetsFilterTypesAdapter_Factory create(
      Provider<AssetsFilterTypesItemCallback> itemCallbackProvider) {
    return new AssetsFilterTypesAdapter_Factory(itemCallbackProvider);
  }

  public static AssetsFilterTypesAdapter newInstance(AssetsFilterTypesItemCallback itemCallback) {
    return new AssetsFilterTypesAdapter(itemCallback);
  }
}
