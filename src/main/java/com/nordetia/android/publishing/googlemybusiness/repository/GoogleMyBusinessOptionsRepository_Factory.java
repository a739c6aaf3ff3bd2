/*
 * Supplies new GoogleMyBusinessOptionsRepository instances; the class needs no dependencies, so
 * one stateless factory object is shared by all callers.
 */
package com.nordetia.android.publishing.googlemybusiness.repository;

import dagger.internal.Factory;

public final class GoogleMyBusinessOptionsRepository_Factory implements Factory<GoogleMyBusinessOptionsRepository> {
  @Override
  public GoogleMyBusinessOptionsRepository get() {
    return newInstance();
  }

  public static GoogleMyBusinessOptionsRepository_Factory create() {
    // The holder class initializes on the first create() call, giving lazy, thread-safe creation
    // of that shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMyBusinessOptionsRepository newInstance() {
    return new GoogleMyBusinessOptionsRepository();
  }

  private static final class InstanceHolder {
    private static final GoogleMyBusinessOptionsRepository_Factory INSTANCE = new GoogleMyBusinessOptionsRepository_Factory();
  }
}
