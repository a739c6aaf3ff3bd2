/*
 * Supplies FeedFilterInstagramUIDataFactory instances built from Android Resources, and resolves
 * the Resources through its provider at each get() call.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFilterInstagramUIDataFactory_Factory implements Factory<FeedFilterInstagramUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public FeedFilterInstagramUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedFilterInstagramUIDataFactory get() {
    // A new object is constructed on every call, and no instance is cached here.
    return newInstance(resourcesProvider.get());
  }

  public static FeedFilterInstagramUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new FeedFilterInstagramUIDataFactory_Factory(resourcesProvider);
  }

  /**
   * Lets code that already holds Resources build the factory without going through a Provider.
   */
  public static FeedFilterInstagramUIDataFactory newInstance(Resources res) {
    return new FeedFilterInstagramUIDataFactory(res);
  }
}
