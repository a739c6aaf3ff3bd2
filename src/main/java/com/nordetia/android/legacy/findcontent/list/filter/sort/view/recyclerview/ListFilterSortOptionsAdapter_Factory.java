/*
 * Builds ListFilterSortOptionsAdapter objects for Dagger. get pulls a
 * ListFilterSortOrderItemCallback from the held provider and passes it to newInstance. create
 * wraps a provider into a new factory, and newInstance builds an adapter from a callback the
 * caller already has.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSortOptionsAdapter_Factory implements Factory<ListFilterSortOptionsAdapter> {
  private final Provider<ListFilterSortOrderItemCallback> itemCallbackProvider;

  public ListFilterSortOptionsAdapter_Factory(
      Provider<ListFilterSortOrderItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ListFilterSortOptionsAdapter get() {
    // The callback is requested on every call, so whether adapters share one callback depends on
    // how that provider is scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static ListFilterSortOptionsAdapter_Factory create(
      Provider<ListFilterSortOrderItemCallback> itemCallbackProvider) {
    return new ListFilterSortOptionsAdapter_Factory(itemCallbackProvider);
  }

  public static ListFilterSortOptionsAdapter newInstance(
      ListFilterSortOrderItemCallback itemCallback) {
    return new ListFilterSortOptionsAdapter(itemCallback);
  }
}
