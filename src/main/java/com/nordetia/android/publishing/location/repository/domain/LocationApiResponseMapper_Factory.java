/*
 * Hands Dagger one shared, stateless factory for LocationApiResponseMapper, and each get or
 * newInstance call builds a fresh mapper with its no-argument constructor.
 */
package com.nordetia.android.publishing.location.repository.domain;

import dagger.internal.Factory;

public final class LocationApiResponseMapper_Factory implements Factory<LocationApiResponseMapper> {
  @Override
  public LocationApiResponseMapper get() {
    return newInstance();
  }

  public static LocationApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationApiResponseMapper newInstance() {
    return new LocationApiResponseMapper();
  }

  /**
   * The holder class is first loaded when create() reads it, so the JVM builds the single factory
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LocationApiResponseMapper_Factory INSTANCE = new LocationApiResponseMapper_Factory();
  }
}
