/*
 * Builds PushQuickActionFactory objects from Android Resources. The factory keeps a
 * Provider<Resources> and calls it on each get(), so each call returns a new quick-action factory
 * built with whatever Resources the provider supplies then. create() makes a new factory on every
 * call.
 */
package com.nordetia.android.legacy.firebase.domain.notification;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushQuickActionFactory_Factory implements Factory<PushQuickActionFactory> {
  private final Provider<Resources> resourcesProvider;

  public PushQuickActionFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PushQuickActionFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static PushQuickActionFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new PushQuickActionFactory_Factory(resourcesProvider);
  }

  public static PushQuickActionFactory newInstance(Resources resources) {
    return new PushQuickActionFactory(resources);
  }
}
