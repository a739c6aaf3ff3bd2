/*
 * Builds SubListFilterTimeRangeAdapter instances for Dagger, each given an item callback from a
 * provider. create stores the callback provider in a new factory. get pulls a callback from it and
 * passes it to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubListFilterTimeRangeAdapter_Factory implements Factory<SubListFilterTimeRangeAdapter> {
  private final Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider;

  public SubListFilterTimeRangeAdapter_Factory(
      Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SubListFilterTimeRangeAdapter get() {
    // A new adapter results from every call. Callback sharing is decided by the provider's
    // binding, not here.
    return newInstance(itemCallbackProvider.get());
  }

  public static SubListFilterTimeRangeAdapter_Factory create(
      Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider) {
    return new SubListFilterTimeRangeAdapter_Factory(itemCallbackProvider);
  }

  // Lets a caller that already holds a callback build an adapter without a provider.
  public static SubListFilterTimeRangeAdapter newInstance(
      SubListFilterTimeRangeItemCallback itemCallback) {
    return new SubListFilterTimeRangeAdapter(itemCallback);
  }
}
