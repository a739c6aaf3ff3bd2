/*
 * Supplies FeedFilterInstagramUIDataFactory, whose only dependency is an Android Resources object.
 * That object stays behind its provider until get() asks for it, and each get() builds a new
 * instance through newInstance().
 */
package com.nordetia.android.feeds.filter.repository.network.instagram;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedFilterInstagramUIDataFactory_Factory implements Factory<FeedFilterInstagramUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public FeedFilterInstagramUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FeedFilterInstagramUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static FeedFilterInstagramUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new FeedFilterInstagramUIDataFactory_Factory(resourcesProvider);
  }

  // Direct construction path for a caller that already holds a Resources object, with no provider
  // lookup.
  public static FeedFilterInstagramUIDataFactory newInstance(Resources resources) {
    return new FeedFilterInstagramUIDataFactory(resources);
  }
}
