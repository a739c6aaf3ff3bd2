/*
 * Supplies LocationApiResponseMapper objects from a factory that needs no inputs. create always
 * returns one shared factory, while get and newInstance build a new mapper on every call.
 */
package com.nordetia.android.legacy.publishing.location.repository.domain;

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
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    private static final LocationApiResponseMapper_Factory INSTANCE = new LocationApiResponseMapper_Factory();
  }
}
