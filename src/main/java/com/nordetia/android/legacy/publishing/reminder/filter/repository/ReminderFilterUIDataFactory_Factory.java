/*
 * Creates ReminderFilterUIDataFactory objects for Dagger. On each get() it takes the Android
 * Resources from the stored provider and passes them to the constructor through newInstance.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterUIDataFactory_Factory implements Factory<ReminderFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public ReminderFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReminderFilterUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static ReminderFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new ReminderFilterUIDataFactory_Factory(resourcesProvider);
  }

  /**
   * Callers that already hold Resources can build the object here without a provider.
   */
  public static ReminderFilterUIDataFactory newInstance(Resources resources) {
    return new ReminderFilterUIDataFactory(resources);
  }
}
