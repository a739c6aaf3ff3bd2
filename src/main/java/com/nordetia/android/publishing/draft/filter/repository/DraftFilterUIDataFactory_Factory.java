/*
 * Supplies DraftFilterUIDataFactory objects to Dagger, each built from the Resources read from the
 * injected provider. create wraps the provider, and newInstance builds directly from a Resources
 * value.
 */
package com.nordetia.android.publishing.draft.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftFilterUIDataFactory_Factory implements Factory<DraftFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public DraftFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DraftFilterUIDataFactory get() {
    // Reads the provider on every call, so each get builds a separate factory.
    return newInstance(resourcesProvider.get());
  }

  public static DraftFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new DraftFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static DraftFilterUIDataFactory newInstance(Resources resources) {
    return new DraftFilterUIDataFactory(resources);
  }
}
