/*
 * Builds FABFactory objects from a Resources provider; create wraps the provider, and each get()
 * constructs a new FABFactory from the Resources it returns.
 */
package com.nordetia.android.main2.view.fab;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FABFactory_Factory implements Factory<FABFactory> {
  private final Provider<Resources> resourcesProvider;

  public FABFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FABFactory get() {
    // Resources is fetched on every get(), never cached in this class.
    return newInstance(resourcesProvider.get());
  }

  public static FABFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new FABFactory_Factory(resourcesProvider);
  }

  public static FABFactory newInstance(Resources resources) {
    return new FABFactory(resources);
  }
}
