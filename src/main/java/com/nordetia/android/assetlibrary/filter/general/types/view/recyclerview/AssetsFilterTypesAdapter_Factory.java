/*
 * Builds AssetsFilterTypesAdapter from a LayoutInflater and an AssetsFilterTypesItemCallback.
 * get() asks both providers on every call and passes the results to newInstance, so repeated get()
 * calls construct separate adapters.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterTypesAdapter_Factory implements Factory<AssetsFilterTypesAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<AssetsFilterTypesItemCallback> itemCallbackProvider;

  public AssetsFilterTypesAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterTypesItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterTypesAdapter get() {
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  /**
   * Same as the constructor. Nothing is resolved until get() runs.
   */
  public static AssetsFilterTypesAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterTypesItemCallback> itemCallbackProvider) {
    return new AssetsFilterTypesAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * Constructs the adapter from arguments the caller already holds, matching what get() produces.
   */
  public static AssetsFilterTypesAdapter newInstance(LayoutInflater inflator,
      AssetsFilterTypesItemCallback itemCallback) {
    return new AssetsFilterTypesAdapter(inflator, itemCallback);
  }
}
