/*
 * Creates ListFilterTimeRangeAdapter instances from two providers, an item callback and a
 * LayoutInflater; get() resolves both and passes them to newInstance, which calls the adapter
 * constructor with the callback first and the inflater second.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link ListFilterTimeRangeAdapter}.
 */
public final class ListFilterTimeRangeAdapter_Factory implements Factory<ListFilterTimeRangeAdapter> {
  private final Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ListFilterTimeRangeAdapter_Factory(Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ListFilterTimeRangeAdapter get() {
    // Both providers are queried on every call, so a new adapter is built each time with whatever
    // callback and inflater the providers return at that moment.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ListFilterTimeRangeAdapter_Factory create(
      Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ListFilterTimeRangeAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ListFilterTimeRangeAdapter newInstance(ListFilterTimeRangeItemCallback itemCallback,
      LayoutInflater inflater) {
    return new ListFilterTimeRangeAdapter(itemCallback, inflater);
  }
}
