/*
 * Supplies OptionsTypeListAdapter to Dagger through its no-argument constructor. get builds a new
 * adapter each time, while create always returns the one factory kept in InstanceHolder.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import dagger.internal.Factory;

public final class OptionsTypeListAdapter_Factory implements Factory<OptionsTypeListAdapter> {
  @Override
  public OptionsTypeListAdapter get() {
    return newInstance();
  }

  public static OptionsTypeListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionsTypeListAdapter newInstance() {
    return new OptionsTypeListAdapter();
  }

  /**
   * The JVM creates INSTANCE once, on first access, so the shared factory exists only after create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final OptionsTypeListAdapter_Factory INSTANCE = new OptionsTypeListAdapter_Factory();
  }
}
