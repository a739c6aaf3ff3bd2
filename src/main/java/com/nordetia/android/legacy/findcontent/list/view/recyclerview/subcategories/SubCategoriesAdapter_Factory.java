/*
 * Produces SubCategoriesAdapter objects for Dagger: get asks the stored provider for a
 * SubCategoryItemCallback and hands it to the adapter constructor through newInstance.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoriesAdapter_Factory implements Factory<SubCategoriesAdapter> {
  private final Provider<SubCategoryItemCallback> itemCallbackProvider;

  public SubCategoriesAdapter_Factory(Provider<SubCategoryItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SubCategoriesAdapter get() {
    // The provider is asked on every call, so whether adapters share one callback depends on how
    // that provider is scoped, not on this factory.
    return newInstance(itemCallbackProvider.get());
  }

  public static SubCategoriesAdapter_Factory create(
      Provider<SubCategoryItemCallback> itemCallbackProvider) {
    return new SubCategoriesAdapter_Factory(itemCallbackProvider);
  }

  public static SubCategoriesAdapter newInstance(SubCategoryItemCallback itemCallback) {
    return new SubCategoriesAdapter(itemCallback);
  }
}
