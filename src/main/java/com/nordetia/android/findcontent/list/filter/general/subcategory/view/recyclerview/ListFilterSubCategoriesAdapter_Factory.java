/*
 * Builds ListFilterSubCategoriesAdapter instances from a ListFilterSubCategoryItemCallback and a
 * LayoutInflater, each drawn from its own Provider.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSubCategoriesAdapter_Factory implements Factory<ListFilterSubCategoriesAdapter> {
  private final Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ListFilterSubCategoriesAdapter_Factory(
      Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ListFilterSubCategoriesAdapter get() {
    // Both providers are queried on every call and a new adapter is constructed each time, so
    // repeated calls never return the same adapter object.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ListFilterSubCategoriesAdapter_Factory create(
      Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ListFilterSubCategoriesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Direct construction path for code that already holds the callback and inflater; get()
   * delegates here after resolving its providers.
   */
  public static ListFilterSubCategoriesAdapter newInstance(
      ListFilterSubCategoryItemCallback itemCallback, LayoutInflater inflator) {
    return new ListFilterSubCategoriesAdapter(itemCallback, inflator);
  }
}
