/*
 * Creates SubListFilterUIDataFactory objects from Android Resources obtained through a provider.
 * The provider is not touched until an instance is requested, and get fetches Resources again on
 * each call before passing them to newInstance.
 */
package com.nordetia.android.findcontent.sublist.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListFilterUIDataFactory_Factory implements Factory<SubListFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public SubListFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubListFilterUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static SubListFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new SubListFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static SubListFilterUIDataFactory newInstance(Resources resources) {
    // The constructor receives whatever the provider returned. This factory does no check on the
    // Resources value.
    return new SubListFilterUIDataFactory(resources);
  }
}
