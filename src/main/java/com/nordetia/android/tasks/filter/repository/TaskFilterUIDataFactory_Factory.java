/*
 * Creates TaskFilterUIDataFactory objects for Dagger from an Android Resources provider. The get
 * method resolves Resources afresh on every call and passes it to newInstance, which calls the
 * one-argument constructor.
 */
package com.nordetia.android.tasks.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskFilterUIDataFactory_Factory implements Factory<TaskFilterUIDataFactory> {
  private final Provider<Resources> resourcesProvider;

  public TaskFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TaskFilterUIDataFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static TaskFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new TaskFilterUIDataFactory_Factory(resourcesProvider);
  }

  // Can be called without a factory instance when a Resources value is already at hand.
  public static TaskFilterUIDataFactory newInstance(Resources resources) {
    return new TaskFilterUIDataFactory(resources);
  }
}
