/*
 * Dagger factory that builds ReminderFilterUIDataFactory from a provider of Android Resources,
 * resolving the Resources on every get.
 */
package com.nordetia.android.publishing.notifications.filter.repository;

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
    // Each call creates a new instance around whatever Resources object the binding supplies at
    // that moment.
    return newInstance(resourcesProvider.get());
  }

  /**
   * create only wraps the provider and does not resolve it, so Resources is not requested until
   * get runs.
   */
  public static ReminderFilterUIDataFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ReminderFilterUIDataFactory_Factory(resourcesProvider);
  }

  public static ReminderFilterUIDataFactory newInstance(Resources resources) {
    return new ReminderFilterUIDataFactory(resources);
  }
}
