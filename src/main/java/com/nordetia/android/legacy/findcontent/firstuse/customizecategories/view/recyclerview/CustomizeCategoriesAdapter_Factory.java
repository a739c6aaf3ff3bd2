/*
 * Builds CustomizeCategoriesAdapter instances for Dagger, each taking a
 * CustomizeCategoriesItemCallback. get asks the held provider for a callback on every call and
 * passes it to newInstance, so each adapter is a new object. Whether adapters share one callback
 * depends on the provider, not on this factory.
 */
package com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeCategoriesAdapter_Factory implements Factory<CustomizeCategoriesAdapter> {
  private final Provider<CustomizeCategoriesItemCallback> itemCallbackProvider;

  public CustomizeCategoriesAdapter_Factory(
      Provider<CustomizeCategoriesItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public CustomizeCategoriesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static CustomizeCategoriesAdapter_Factory create(
      Provider<CustomizeCategoriesItemCallback> itemCallbackProvider) {
    return new CustomizeCategoriesAdapter_Factory(itemCallbackProvider);
  }

  public static CustomizeCategoriesAdapter newInstance(
      CustomizeCategoriesItemCallback itemCallback) {
    return new CustomizeCategoriesAdapter(itemCallback);
  }
}
