/*
 * Builds AssetsFilterDigestAdapter from a LayoutInflater and an AssetsFilterDigestItemCallback.
 * get() resolves both providers on every call and hands the results to newInstance, so each get()
 * constructs a separate adapter.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterDigestAdapter_Factory implements Factory<AssetsFilterDigestAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<AssetsFilterDigestItemCallback> itemCallbackProvider;

  public AssetsFilterDigestAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterDigestItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterDigestAdapter get() {
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  /**
   * Does the same as the constructor. The providers are kept and resolved only when get() runs.
   */
  public static AssetsFilterDigestAdapter_Factory create(
      Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterDigestItemCallback> itemCallbackProvider) {
    return new AssetsFilterDigestAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * Constructs the adapter from ready-made arguments, exactly as get() does after resolving its
   * providers.
   */
  public static AssetsFilterDigestAdapter newInstance(LayoutInflater inflator,
      AssetsFilterDigestItemCallback itemCallback) {
    return new AssetsFilterDigestAdapter(inflator, itemCallback);
  }
}
