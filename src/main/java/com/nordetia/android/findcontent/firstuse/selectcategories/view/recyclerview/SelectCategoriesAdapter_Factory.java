/*
 * Creates SelectCategoriesAdapter objects from a LayoutInflater provider and an item-callback
 * provider. get() resolves both providers on every call and builds a new adapter through
 * newInstance, which callers can also use directly with their own inflater and callback.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoriesAdapter_Factory implements Factory<SelectCategoriesAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<SelectCategoriesItemCallback> itemCallbackProvider;

  public SelectCategoriesAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<SelectCategoriesItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SelectCategoriesAdapter get() {
    // The inflater is fetched before the callback, and the two are passed to the adapter's
    // constructor in that order.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static SelectCategoriesAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<SelectCategoriesItemCallback> itemCallbackProvider) {
    return new SelectCategoriesAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static SelectCategoriesAdapter newInstance(LayoutInflater inflater,
      SelectCategoriesItemCallback itemCallback) {
    return new SelectCategoriesAdapter(inflater, itemCallback);
  }
}
