/*
 * Builds SuggestionsAdapter objects for Dagger from three providers: a LayoutInflater, Resources
 * and a HeaderViewStateItemCallback. The constructor, or create(), only stores the providers. Each
 * get() then pulls one value from every provider and passes them to newInstance, so every call
 * makes a fresh adapter.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsAdapter_Factory implements Factory<SuggestionsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<HeaderViewStateItemCallback> itemCallbackProvider;

  public SuggestionsAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.resourcesProvider = resourcesProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public SuggestionsAdapter get() {
    // The providers are read on every call in the order inflater, resources, callback. Whether
    // those values are shared or new is decided by the providers' bindings, not here.
    return newInstance(inflaterProvider.get(), resourcesProvider.get(), itemCallbackProvider.get());
  }

  public static SuggestionsAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    return new SuggestionsAdapter_Factory(inflaterProvider, resourcesProvider, itemCallbackProvider);
  }

  public static SuggestionsAdapter newInstance(LayoutInflater inflater, Resources resources,
      HeaderViewStateItemCallback itemCallback) {
    return new SuggestionsAdapter(inflater, resources, itemCallback);
  }
}
