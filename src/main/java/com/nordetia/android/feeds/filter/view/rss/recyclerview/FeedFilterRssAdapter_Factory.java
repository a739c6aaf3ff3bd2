/*
 * Builds FeedFilterRssAdapter objects for Dagger. get() resolves an item callback and a layout
 * inflater from the stored providers and passes them to newInstance, which calls the adapter's
 * two-argument constructor.
 */
package com.nordetia.android.feeds.filter.view.rss.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterRssAdapter_Factory implements Factory<FeedFilterRssAdapter> {
  private final Provider<FeedFilterRssItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public FeedFilterRssAdapter_Factory(
      Provider<FeedFilterRssItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public FeedFilterRssAdapter get() {
    // Both providers are asked again on every call, callback first and then inflater, and a new
    // adapter is returned each time.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static FeedFilterRssAdapter_Factory create(
      Provider<FeedFilterRssItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new FeedFilterRssAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Lets callers build an adapter directly when they already hold both arguments.
   */
  public static FeedFilterRssAdapter newInstance(
      FeedFilterRssItemCallback itemCallback, LayoutInflater inflator) {
    return new FeedFilterRssAdapter(itemCallback, inflator);
  }
}
