/*
 * Builds ListFilterUIDataFactory objects from a provider of Android Resources; get resolves the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.nordetia.android.findcontent.list.filter.repository;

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
    // A new ListFilterUIDataFactory is created on every call, using whatever Resources the
    // provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static ListFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ListFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static ListFilterUIDataFactory newInstance(Resources resources) {
    return new ListFilterUIDataFactory(resources);
  }
}
