/*
 * Builds ListFilterUIDataFactory objects for Dagger from an Android Resources provider. get() asks
 * that provider for Resources on every call and passes the result to newInstance, which calls the
 * constructor. create() only wraps the provider.
 */
package com.nordetia.android.legacy.findcontent.list.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListFilterUIDataFactory_Factory implements Factory<ListFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public ListFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ListFilterUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static ListFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ListFilterUIDataFactory_Factory(resourcesProvider);
  }

  /**
   * Static, so callers that already have Resources can construct the factory directly.
   */
  public static ListFilterUIDataFactory newInstance(Resources resources) {
    return new ListFilterUIDataFactory(resources);
  }
}
