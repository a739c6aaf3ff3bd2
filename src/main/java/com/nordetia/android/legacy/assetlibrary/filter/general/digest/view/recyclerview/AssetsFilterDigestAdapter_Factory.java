/*
 * Builds an AssetsFilterDigestAdapter from an AssetsFilterDigestItemCallback supplied by a
 * provider. get fetches a callback and passes it to newInstance, which calls the adapter's
 * constructor; create only wraps the provider.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterDigestAdapter_Factory implements Factory<AssetsFilterDigestAdapter> {
  private final Provider<AssetsFilterDigestItemCallback> itemCallbackProvider;

  public AssetsFilterDigestAdapter_Factory(
      Provider<AssetsFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterDigestAdapter get() {
    // A callback is requested on every get, and a new adapter is returned each time.
    return newInstance(itemCallbackProvider.get());
  }

  public static AssetsFilterDigestAdapter_Factory create(
      Provider<AssetsFilterDigestItemCallback> itemCallbackProvider) {
    return new AssetsFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  public static AssetsFilterDigestAdapter newInstance(AssetsFilterDigestItemCallback itemCallback) {
    return new AssetsFilterDigestAdapter(itemCallback);
  }
}
