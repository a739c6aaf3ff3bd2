/*
 * Builds SubListFilterSortOptionsAdapter objects by pulling a SubListFilterSortOrderItemCallback
 * and a layout inflater from two providers and passing them to the adapter's constructor. Only the
 * providers are stored, so every get() asks both again and yields a new adapter. create() wraps
 * existing providers, and newInstance() builds the adapter directly when both arguments are
 * already at hand.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterSortOptionsAdapter_Factory
    implements Factory<SubListFilterSortOptionsAdapter> {
  private final Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public SubListFilterSortOptionsAdapter_Factory(
      Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public SubListFilterSortOptionsAdapter get() {
    // The callback is requested before the inflater, and nothing is cached between calls.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static SubListFilterSortOptionsAdapter_Factory create(
      Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new SubListFilterSortOptionsAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static SubListFilterSortOptionsAdapter newInstance(
      SubListFilterSortOrderItemCallback itemCallback, LayoutInflater inflater) {
    return new SubListFilterSortOptionsAdapter(itemCallback, inflater);
  }
}
