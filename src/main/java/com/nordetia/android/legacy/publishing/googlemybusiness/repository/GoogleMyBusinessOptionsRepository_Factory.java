/*
 * Supplies GoogleMyBusinessOptionsRepository to Dagger through its no-argument constructor, so get
 * returns a new repository on every call while create always hands back the same factory object.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.repository;

import dagger.internal.Factory;

public final class GoogleMyBusinessOptionsRepository_Factory implements Factory<GoogleMyBusinessOptionsRepository> {
  @Override
  public GoogleMyBusinessOptionsRepository get() {
    return newInstance();
  }

  public static GoogleMyBusinessOptionsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMyBusinessOptionsRepository newInstance() {
    return new GoogleMyBusinessOptionsRepository();
  }

  /**
   * The JVM initialises this holder only on first access, so INSTANCE is created once, when create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final GoogleMyBusinessOptionsRepository_Factory INSTANCE = new GoogleMyBusinessOptionsRepository_Factory();
  }
}
