/*
 * Supplies MobilePublisherNotifiersRepository objects, which need no arguments; get() builds a
 * fresh repository on each call.
 */
package com.nordetia.android.legacy.compose.repository;

import dagger.internal.Factory;

public final class MobilePublisherNotifiersRepository_Factory implements Factory<MobilePublisherNotifiersRepository> {
  @Override
  public MobilePublisherNotifiersRepository get() {
    return newInstance();
  }

  public static MobilePublisherNotifiersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobilePublisherNotifiersRepository newInstance() {
    return new MobilePublisherNotifiersRepository();
  }

  /**
   * This holder class delays creating the single factory until create() first touches it, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final MobilePublisherNotifiersRepository_Factory INSTANCE = new MobilePublisherNotifiersRepository_Factory();
  }
}
