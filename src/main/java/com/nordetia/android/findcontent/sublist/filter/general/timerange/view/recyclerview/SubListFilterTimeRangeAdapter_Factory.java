/*
 * Builds SubListFilterTimeRangeAdapter objects for Dagger's object graph from two providers, one
 * for the item callback and one for the LayoutInflater. create only stores the providers. Each get
 * call resolves both providers and passes the values to newInstance, which calls the adapter
 * constructor.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterTimeRangeAdapter_Factory implements Factory<SubListFilterTimeRangeAdapter> {
  private final Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public SubListFilterTimeRangeAdapter_Factory(
      Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public SubListFilterTimeRangeAdapter get() {
    // Both providers are queried on every call, callback first, so each call returns a new
    // adapter. Whether the callback and inflater objects are shared depends on how those providers
    // are scoped.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static SubListFilterTimeRangeAdapter_Factory create(
      Provider<SubListFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new SubListFilterTimeRangeAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static SubListFilterTimeRangeAdapter newInstance(
      SubListFilterTimeRangeItemCallback itemCallback, LayoutInflater inflator) {
    return new SubListFilterTimeRangeAdapter(itemCallback, inflator);
  }
}
