/*
 * Supplies GlobalEventBus from DataModule.Companion.provideGlobalEventBus. It needs no inputs, so
 * create hands every caller the single holder instance.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideGlobalEventBusFactory implements Factory<GlobalEventBus> {
  @Override
  public GlobalEventBus get() {
    // Each call reaches the module method again, so any sharing of the bus comes from its scope or
    // from that method.
    return provideGlobalEventBus();
  }

  public static DataModule_Companion_ProvideGlobalEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventBus provideGlobalEventBus() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGlobalEventBus());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideGlobalEventBusFactory INSTANCE = new DataModule_Companion_ProvideGlobalEventBusFactory();
  }
}
