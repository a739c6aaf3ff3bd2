/*
 * Supplies TaskFilterUIDataFactory instances for dependency injection by resolving an Android
 * Resources provider on each get call and passing the result to the constructor. create wraps the
 * provider, and newInstance builds the object directly from a Resources value.
 */
package com.nordetia.android.legacy.tasks.filter.repository;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  public static TaskFilterUIDataFactory newInstance(Resources resources) {
    return new TaskFilterUIDataFactory(resources);
  }
}
