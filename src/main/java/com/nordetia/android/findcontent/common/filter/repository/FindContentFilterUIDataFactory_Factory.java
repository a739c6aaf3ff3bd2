/*
 * Creates FindContentFilterUIDataFactory from an injected Android Resources instance. Each get()
 * resolves the Resources provider again and builds a new factory through newInstance.
 */
package com.nordetia.android.findcontent.common.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindContentFilterUIDataFactory_Factory implements Factory<FindContentFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public FindContentFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FindContentFilterUIDataFactory get() {
    // The Resources provider is asked on every call and its result is not kept.
    return newInstance(resourcesProvider.get());
  }

  public static FindContentFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new FindContentFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static FindContentFilterUIDataFactory newInstance(Resources resources) {
    return new FindContentFilterUIDataFactory(resources);
  }
}
