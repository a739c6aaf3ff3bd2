/*
 * Builds a ListFilterTimeRangeAdapter from an item callback. get() pulls a callback from the
 * stored provider on every call and hands it to newInstance(), which callers holding a callback
 * can call directly. create() only wraps the provider.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterTimeRangeAdapter_Factory implements Factory<ListFilterTimeRangeAdapter> {
  private final Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider;

  public ListFilterTimeRangeAdapter_Factory(
      Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ListFilterTimeRangeAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ListFilterTimeRangeAdapter_Factory create(
      Provider<ListFilterTimeRangeItemCallback> itemCallbackProvider) {
    return new ListFilterTimeRangeAdapter_Factory(itemCallbackProvider);
  }

  public static ListFilterTimeRangeAdapter newInstance(ListFilterTimeRangeItemCallback itemCallback) {
    return new ListFilterTimeRangeAdapter(itemCallback);
  }
}
