/*
 * Builds ListFilterSortOptionsAdapter instances from providers of a
 * ListFilterSortOrderItemCallback and a LayoutInflater. get resolves both providers on each call
 * and hands the results to newInstance, which is the only place the adapter constructor is called.
 */
package com.nordetia.android.findcontent.list.filter.sort.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSortOptionsAdapter_Factory implements Factory<ListFilterSortOptionsAdapter> {
  private final Provider<ListFilterSortOrderItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ListFilterSortOptionsAdapter_Factory(
      Provider<ListFilterSortOrderItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ListFilterSortOptionsAdapter get() {
    // Each call yields a new adapter, built with the callback and inflater the providers return at
    // that moment.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ListFilterSortOptionsAdapter_Factory create(
      Provider<ListFilterSortOrderItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ListFilterSortOptionsAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  /**
   * Takes the callback before the inflater, matching the order of the adapter constructor it
   * forwards to.
   */
  public static ListFilterSortOptionsAdapter newInstance(
      ListFilterSortOrderItemCallback itemCallback, LayoutInflater inflater) {
    return new ListFilterSortOptionsAdapter(itemCallback, inflater);
  }
}
