/*
 * Builds FeedFilterTwitterProfileAdapter objects for Dagger. The profile item callback provider
 * and the layout inflater provider are stored at construction. Each get() fetches one value from
 * each provider and hands both to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterTwitterProfileAdapter_Factory implements Factory<FeedFilterTwitterProfileAdapter> {
  private final Provider<FeedFilterTwitterProfileItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public FeedFilterTwitterProfileAdapter_Factory(
      Provider<FeedFilterTwitterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public FeedFilterTwitterProfileAdapter get() {
    // A new adapter is built on every call; any sharing of the callback or inflater between
    // adapters comes only from the providers' scoping.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static FeedFilterTwitterProfileAdapter_Factory create(
      Provider<FeedFilterTwitterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new FeedFilterTwitterProfileAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Lets callers that already hold a callback and inflater build the adapter without going through
   * any provider.
   */
  public static FeedFilterTwitterProfileAdapter newInstance(
      FeedFilterTwitterProfileItemCallback itemCallback, LayoutInflater inflator) {
    return new FeedFilterTwitterProfileAdapter(itemCallback, inflator);
  }
}
