/*
 * Builds SubListFilterSortOptionsAdapter instances for Dagger, each wired to an item callback
 * taken from a provider. create wraps the callback provider in a new factory. get asks that
 * provider for a callback and hands it to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterSortOptionsAdapter_Factory implements Factory<SubListFilterSortOptionsAdapter> {
  private final Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider;

  public SubListFilterSortOptionsAdapter_Factory(
      Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SubListFilterSortOptionsAdapter get() {
    // Each call constructs a new adapter. Whether the callback is shared between adapters depends
    // on the provider's binding.
    return newInstance(itemCallbackProvider.get());
  }

  public static SubListFilterSortOptionsAdapter_Factory create(
      Provider<SubListFilterSortOrderItemCallback> itemCallbackProvider) {
    return new SubListFilterSortOptionsAdapter_Factory(itemCallbackProvider);
  }

  // Static path for callers that already hold a callback, skipping the provider.
  public static SubListFilterSortOptionsAdapter newInstance(
      SubListFilterSortOrderItemCallback itemCallback) {
    return new SubListFilterSortOptionsAdapter(itemCallback);
  }
}
