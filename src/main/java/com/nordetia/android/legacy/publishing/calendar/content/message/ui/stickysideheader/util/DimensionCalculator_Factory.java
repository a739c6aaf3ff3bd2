/*
 * Supplies DimensionCalculator objects through one shared factory instance; get() constructs a new
 * calculator on each call because the class takes no dependencies.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.util;

import dagger.internal.Factory;

public final class DimensionCalculator_Factory implements Factory<DimensionCalculator> {
  @Override
  public DimensionCalculator get() {
    return newInstance();
  }

  public static DimensionCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DimensionCalculator newInstance() {
    return new DimensionCalculator();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which the JVM initializes lazily and only once.
     */
    private static final DimensionCalculator_Factory INSTANCE = new DimensionCalculator_Factory();
  }
}
