/*
 * Supplies LocationActivity.FragmentFactory objects. The factory needs no inputs, so create hands
 * out one shared factory, while each get or newInstance call builds a new FragmentFactory.
 */
package com.nordetia.android.legacy.publishing.location.ui;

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
   * Lazy holder: the shared factory is created once, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LocationActivity_FragmentFactory_Factory INSTANCE = new LocationActivity_FragmentFactory_Factory();
  }
}
