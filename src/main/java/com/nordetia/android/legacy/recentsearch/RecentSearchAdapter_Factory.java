/*
 * Builds RecentSearchAdapter objects for Dagger from an item callback and Android Resources, each
 * taken from its own provider. get queries both providers on every call and passes the values to
 * newInstance, which runs the adapter's constructor with the callback first.
 */
package com.nordetia.android.legacy.recentsearch;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchAdapter_Factory implements Factory<RecentSearchAdapter> {
  private final Provider<RecentSearchItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  public RecentSearchAdapter_Factory(Provider<RecentSearchItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecentSearchAdapter get() {
    // The argument order here must match the constructor's parameter order: callback first, then
    // resources.
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get());
  }

  public static RecentSearchAdapter_Factory create(
      Provider<RecentSearchItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider) {
    return new RecentSearchAdapter_Factory(itemCallbackProvider, resourcesProvider);
  }

  public static RecentSearchAdapter newInstance(RecentSearchItemCallback itemCallback,
      Resources resources) {
    return new RecentSearchAdapter(itemCallback, resources);
  }
}
