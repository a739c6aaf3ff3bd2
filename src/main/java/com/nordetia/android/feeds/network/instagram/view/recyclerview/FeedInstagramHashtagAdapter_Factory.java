/*
 * Dagger factory that builds a FeedInstagramHashtagAdapter from a LayoutInflater supplied through
 * a Provider; get() resolves that provider and passes the result to newInstance.
 */
package com.nordetia.android.feeds.network.instagram.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInstagramHashtagAdapter_Factory implements Factory<FeedInstagramHashtagAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public FeedInstagramHashtagAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public FeedInstagramHashtagAdapter get() {
    // The inflater is fetched again on every get(), so whether adapters share one inflater depends
    // on how that binding is scoped.
    return newInstance(inflaterProvider.get());
  }

  public static FeedInstagramHashtagAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new FeedInstagramHashtagAdapter_Factory(inflaterProvider);
  }

  public static FeedInstagramHashtagAdapter newInstance(LayoutInflater inflater) {
    return new FeedInstagramHashtagAdapter(inflater);
  }
}
