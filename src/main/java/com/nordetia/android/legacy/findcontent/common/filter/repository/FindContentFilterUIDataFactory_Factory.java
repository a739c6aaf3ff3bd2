/*
 * Builds a FindContentFilterUIDataFactory for Dagger from the Android Resources its provider
 * supplies. create wraps the provider, get resolves it, and newInstance constructs the object.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository;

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
    // A new FindContentFilterUIDataFactory is made on every call; nothing is cached here.
    return newInstance(resourcesProvider.get());
  }

  public static FindContentFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new FindContentFilterUIDataFactory_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds Resources build the object without a provider.
   */
  public static FindContentFilterUIDataFactory newInstance(Resources resources) {
    return new FindContentFilterUIDataFactory(resources);
  }
}
