/*
 * Builds SuggestionsAdapter objects from two providers, one for Android Resources and one for the
 * header item callback. The providers are stored at construction and queried only in get, which
 * takes a value from each and passes both to newInstance. The static newInstance also lets callers
 * build an adapter directly from objects they already have.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header;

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

  @Override
  public SuggestionsAdapter get() {
    // Resources are requested before the callback. Whether either value is shared or new on each
    // call depends on how its provider is bound.
    return newInstance(resourcesProvider.get(), itemCallbackProvider.get());
  }

  /**
   * Unlike the parameterless factories, create returns a new factory on every call because each
   * factory captures the providers it is given.
   */
  public static SuggestionsAdapter_Factory create(Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    return new SuggestionsAdapter_Factory(resourcesProvider, itemCallbackProvider);
  }

  public static SuggestionsAdapter newInstance(Resources resources,
      HeaderViewStateItemCallback itemCallback) {
    return new SuggestionsAdapter(resources, itemCallback);
  }
}
