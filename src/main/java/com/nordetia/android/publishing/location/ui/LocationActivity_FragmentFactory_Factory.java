/*
 * Gives Dagger a single shared factory for LocationActivity.FragmentFactory. Each get builds a new
 * FragmentFactory through its no-argument constructor and keeps no state between calls.
 */
package com.nordetia.android.publishing.location.ui;

import dagger.internal.Factory;

public final class LocationActivity_FragmentFactory_Factory implements Factory<LocationActivity.FragmentFactory> {
  @Override
  public LocationActivity.FragmentFactory get() {
    return newInstance();
  }

  public static LocationActivity_FragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationActivity.FragmentFactory newInstance() {
    return new LocationActivity.FragmentFactory();
  }

  /**
   * The holder defers building the single factory until create() first reads INSTANCE, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final LocationActivity_FragmentFactory_Factory INSTANCE = new LocationActivity_FragmentFactory_Factory();
  }
}
