/*
 * Builds a FABFactory from Android Resources. get() reads the provider on each call and constructs
 * a new FABFactory through newInstance. create returns a separate factory each time because every
 * factory keeps its own provider.
 */
package com.nordetia.android.legacy.main2.view.fab;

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
    return newInstance(resourcesProvider.get());
  }

  public static FABFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new FABFactory_Factory(resourcesProvider);
  }

  public static FABFactory newInstance(Resources resources) {
    return new FABFactory(resources);
  }
}
