/*
 * Builds CustomizeCategoriesAdapter instances for Dagger from two providers: an item callback and
 * a LayoutInflater. The get path pulls a value from each provider on every call and passes both to
 * the static newInstance. Code that already holds both dependencies can call newInstance directly.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeCategoriesAdapter_Factory implements Factory<CustomizeCategoriesAdapter> {
  private final Provider<CustomizeCategoriesItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public CustomizeCategoriesAdapter_Factory(
      Provider<CustomizeCategoriesItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public CustomizeCategoriesAdapter get() {
    // Both providers are asked again on each call. Whether adapters share one callback or inflater
    // therefore depends on how those providers are scoped.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static CustomizeCategoriesAdapter_Factory create(
      Provider<CustomizeCategoriesItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new CustomizeCategoriesAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static CustomizeCategoriesAdapter newInstance(
      CustomizeCategoriesItemCallback itemCallback, LayoutInflater inflater) {
    return new CustomizeCategoriesAdapter(itemCallback, inflater);
  }
}
