/*
 * Dagger factory for BroadcastEventBus, which needs no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, used for every T. Each get() still builds a new
 * bus.
 */
package com.nordetia.android.legacy.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastEventBus_Factory<T> implements Factory<BroadcastEventBus<T>> {
  @Override
  public BroadcastEventBus<T> get() {
    return newInstance();
  }

  public static <T> BroadcastEventBus_Factory<T> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <T> BroadcastEventBus<T> newInstance() {
    return new BroadcastEventBus<T>();
  }

  private static final class InstanceHolder {
    private static final BroadcastEventBus_Factory INSTANCE = new BroadcastEventBus_Factory<>();
  }
}
