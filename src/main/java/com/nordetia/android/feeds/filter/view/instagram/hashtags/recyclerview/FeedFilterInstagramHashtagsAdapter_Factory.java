/*
 * Builds FeedFilterInstagramHashtagsAdapter objects for Dagger from an item callback and a layout
 * inflater. get() pulls both dependencies from the stored providers and hands them to newInstance,
 * which is the one place that calls the adapter's two-argument constructor.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterInstagramHashtagsAdapter_Factory implements Factory<FeedFilterInstagramHashtagsAdapter> {
  private final Provider<FeedFilterInstagramHashtagsItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public FeedFilterInstagramHashtagsAdapter_Factory(
      Provider<FeedFilterInstagramHashtagsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public FeedFilterInstagramHashtagsAdapter get() {
    // Every call asks both providers again, callback first and then inflater, and returns a new
    // adapter.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static FeedFilterInstagramHashtagsAdapter_Factory create(
      Provider<FeedFilterInstagramHashtagsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new FeedFilterInstagramHashtagsAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Lets code that already holds both arguments build an adapter without going through providers.
   */
  public static FeedFilterInstagramHashtagsAdapter newInstance(
      FeedFilterInstagramHashtagsItemCallback itemCallback, LayoutInflater inflator) {
    return new FeedFilterInstagramHashtagsAdapter(itemCallback, inflator);
  }
}
