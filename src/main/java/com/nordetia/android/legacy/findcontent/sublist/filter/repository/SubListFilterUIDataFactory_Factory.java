/*
 * Creates SubListFilterUIDataFactory objects from Android Resources supplied by a provider. get()
 * fetches the Resources, and newInstance() builds the factory from them.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListFilterUIDataFactory_Factory implements Factory<SubListFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public SubListFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubListFilterUIDataFactory get() {
    // No Resources value is cached here, so each call uses whatever the provider returns at that
    // moment.
    return newInstance(resourcesProvider.get());
  }

  public static SubListFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new SubListFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static SubListFilterUIDataFactory newInstance(Resources resources) {
    return new SubListFilterUIDataFactory(resources);
  }
}
