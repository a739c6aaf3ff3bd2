/*
 * Builds SuggestionsAdapter instances from an Android Resources object and a
 * HeaderViewStateItemCallback. create() wraps the two providers. Each get() then pulls one value
 * from each provider and passes both to newInstance, which calls the adapter's constructor.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsAdapter_Factory implements Factory<SuggestionsAdapter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<HeaderViewStateItemCallback> itemCallbackProvider;

  public SuggestionsAdapter_Factory(Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    this.resourcesProvider = resourcesProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * Resources is fetched before the item callback, matching the constructor's argument order.
   * Nothing is cached here, so every call yields a new adapter built from whatever the providers
   * return at that moment.
   */
  @Override
  public SuggestionsAdapter get() {
    return newInstance(resourcesProvider.get(), itemCallbackProvider.get());
  }

  public static SuggestionsAdapter_Factory create(Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    return new SuggestionsAdapter_Factory(resourcesProvider, itemCallbackProvider);
  }

  public static SuggestionsAdapter newInstance(Resources resources,
      HeaderViewStateItemCallback itemCallback) {
    return new SuggestionsAdapter(resources, itemCallback);
  }
}
