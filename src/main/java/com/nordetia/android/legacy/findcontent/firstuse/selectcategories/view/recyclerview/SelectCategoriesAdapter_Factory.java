/*
 * Builds SelectCategoriesAdapter objects through Dagger's Factory interface. get() pulls a
 * SelectCategoriesItemCallback from the held provider and passes it to newInstance, which calls
 * the adapter constructor directly.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoriesAdapter_Factory implements Factory<SelectCategoriesAdapter> {
  private final Provider<SelectCategoriesItemCallback> itemCallbackProvider;

  public SelectCategoriesAdapter_Factory(
      Provider<SelectCategoriesItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SelectCategoriesAdapter get() {
    // The provider is asked again on every call, so whether adapters share one callback depends on
    // how that provider is scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static SelectCategoriesAdapter_Factory create(
      Provider<SelectCategoriesItemCallback> itemCallbackProvider) {
    return new SelectCategoriesAdapter_Factory(itemCallbackProvider);
  }

  public static SelectCategoriesAdapter newInstance(
      SelectCategoriesItemCallback itemCallback) {
    return new SelectCategoriesAdapter(itemCallback);
  }
}
