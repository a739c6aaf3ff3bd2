/*
 * Builds a ListFilterSubCategoriesAdapter by taking an item callback from the stored provider and
 * passing it to the adapter's constructor. get() does this on every call, while create() only
 * wraps the provider. newInstance() skips the provider for a callback the caller already holds.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterSubCategoriesAdapter_Factory implements Factory<ListFilterSubCategoriesAdapter> {
  private final Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider;

  public ListFilterSubCategoriesAdapter_Factory(
      Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ListFilterSubCategoriesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ListFilterSubCategoriesAdapter_Factory create(
      Provider<ListFilterSubCategoryItemCallback> itemCallbackProvider) {
    return new ListFilterSubCategoriesAdapter_Factory(itemCallbackProvider);
  }

  public static ListFilterSubCategoriesAdapter newInstance(
      ListFilterSubCategoryItemCallback itemCallback) {
    return new ListFilterSubCategoriesAdapter(itemCallback);
  }
}
