/*
 * Builds AssetsFilterTagsAdapter instances from a LayoutInflater provider and an item-callback
 * provider. create wires the two providers once. get asks both providers again on every call.
 * newInstance builds an adapter directly from an inflater and a callback the caller already holds.
 */
package com.nordetia.android.assetlibrary.filter.tags.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterTagsAdapter_Factory implements Factory<AssetsFilterTagsAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<AssetsFilterTagItemCallback> itemCallbackProvider;

  public AssetsFilterTagsAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterTagItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterTagsAdapter get() {
    // Nothing is cached here, so each call yields a new adapter. That adapter holds whichever
    // inflater and callback the providers return at that moment.
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  public static AssetsFilterTagsAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<AssetsFilterTagItemCallback> itemCallbackProvider) {
    return new AssetsFilterTagsAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  public static AssetsFilterTagsAdapter newInstance(LayoutInflater inflator,
      AssetsFilterTagItemCallback itemCallback) {
    return new AssetsFilterTagsAdapter(inflator, itemCallback);
  }
}
