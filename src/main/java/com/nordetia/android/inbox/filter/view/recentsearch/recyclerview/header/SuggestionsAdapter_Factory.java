/*
 * Builds a SuggestionsAdapter for Dagger from a LayoutInflater, Resources and a
 * HeaderViewStateItemCallback. get() resolves all three providers on every call, so each adapter
 * receives whatever those bindings return at that moment.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header;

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

  /**
   * The providers are called in constructor order: inflater, resources, then callback. A failing
   * get() stops construction before any adapter exists.
   */
  @Override
  public SuggestionsAdapter get() {
    return newInstance(inflaterProvider.get(), resourcesProvider.get(), itemCallbackProvider.get());
  }

  public static SuggestionsAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<Resources> resourcesProvider,
      Provider<HeaderViewStateItemCallback> itemCallbackProvider) {
    return new SuggestionsAdapter_Factory(inflaterProvider, resourcesProvider, itemCallbackProvider);
  }

  /**
   * Direct construction path that takes values already resolved, in the same argument order as the
   * SuggestionsAdapter constructor.
   */
  public static SuggestionsAdapter newInstance(LayoutInflater inflater, Resources resources,
      HeaderViewStateItemCallback itemCallback) {
    return new SuggestionsAdapter(inflater, resources, itemCallback);
  }
}
