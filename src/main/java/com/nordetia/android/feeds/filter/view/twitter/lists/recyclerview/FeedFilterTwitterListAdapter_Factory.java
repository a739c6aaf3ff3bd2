/*
 * Builds FeedFilterTwitterListAdapter objects for Dagger. The two providers are held from
 * construction, and each get() call pulls an item callback and a layout inflater from them and
 * passes both to the adapter constructor through newInstance.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterTwitterListAdapter_Factory implements Factory<FeedFilterTwitterListAdapter> {
  private final Provider<FeedFilterTwitterListItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public FeedFilterTwitterListAdapter_Factory(
      Provider<FeedFilterTwitterListItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public FeedFilterTwitterListAdapter get() {
    // Both providers are asked again on every call, so a new adapter is built each time, and
    // whether adapters share a callback or inflater depends only on how those providers are
    // scoped.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static FeedFilterTwitterListAdapter_Factory create(
      Provider<FeedFilterTwitterListItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new FeedFilterTwitterListAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static FeedFilterTwitterListAdapter newInstance(
      FeedFilterTwitterListItemCallback itemCallback, LayoutInflater inflator) {
    return new FeedFilterTwitterListAdapter(itemCallback, inflator);
  }
}
