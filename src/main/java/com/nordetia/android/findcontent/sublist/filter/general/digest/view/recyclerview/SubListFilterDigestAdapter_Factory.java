/*
 * Builds SubListFilterDigestAdapter objects for dependency injection by pulling an item callback
 * and a layout inflater from two providers and passing them to the adapter's constructor. The
 * factory stores only the providers, so every get() asks them again and yields a new adapter.
 * create() wraps providers a caller already has, while newInstance() skips providers when both
 * arguments are already at hand.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterDigestAdapter_Factory implements Factory<SubListFilterDigestAdapter> {
  private final Provider<SubListFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public SubListFilterDigestAdapter_Factory(
      Provider<SubListFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public SubListFilterDigestAdapter get() {
    // The callback provider is queried before the inflater provider, and nothing is cached, so two
    // get() calls give two adapters.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static SubListFilterDigestAdapter_Factory create(
      Provider<SubListFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new SubListFilterDigestAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static SubListFilterDigestAdapter newInstance(
      SubListFilterDigestItemCallback itemCallback, LayoutInflater inflator) {
    return new SubListFilterDigestAdapter(itemCallback, inflator);
  }
}
