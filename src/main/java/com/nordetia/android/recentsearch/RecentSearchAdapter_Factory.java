/*
 * Builds RecentSearchAdapter instances for Dagger from providers of an item callback, Android
 * Resources and a LayoutInflater. get resolves all three providers and passes them to newInstance,
 * which calls the adapter constructor.
 */
package com.nordetia.android.recentsearch;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchAdapter_Factory implements Factory<RecentSearchAdapter> {
  private final Provider<RecentSearchItemCallback> itemCallbackProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public RecentSearchAdapter_Factory(Provider<RecentSearchItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.resourcesProvider = resourcesProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public RecentSearchAdapter get() {
    // Each call builds a new adapter, while whether the callback, resources and inflater are
    // shared depends on how their providers are bound.
    return newInstance(itemCallbackProvider.get(), resourcesProvider.get(), inflaterProvider.get());
  }

  /**
   * This static entry point only stores the providers, and nothing is resolved until get is
   * called.
   */
  public static RecentSearchAdapter_Factory create(
      Provider<RecentSearchItemCallback> itemCallbackProvider,
      Provider<Resources> resourcesProvider, Provider<LayoutInflater> inflaterProvider) {
    return new RecentSearchAdapter_Factory(itemCallbackProvider, resourcesProvider, inflaterProvider);
  }

  public static RecentSearchAdapter newInstance(RecentSearchItemCallback itemCallback,
      Resources resources, LayoutInflater inflater) {
    return new RecentSearchAdapter(itemCallback, resources, inflater);
  }
}
