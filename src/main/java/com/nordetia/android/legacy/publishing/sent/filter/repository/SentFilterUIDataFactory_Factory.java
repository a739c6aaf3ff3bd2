/*
 * Supplies SentFilterUIDataFactory objects from a single Resources Provider, which is asked again
 * on every get() call.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentFilterUIDataFactory_Factory implements Factory<SentFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public SentFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SentFilterUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static SentFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new SentFilterUIDataFactory_Factory(resourcesProvider);
  }

  // Builds the UI data factory directly from a Resources value, so callers that already hold
  // Resources can skip the Provider. Each call creates a new object.
  public static SentFilterUIDataFactory newInstance(Resources resources) {
    return new SentFilterUIDataFactory(resources);
  }
}
