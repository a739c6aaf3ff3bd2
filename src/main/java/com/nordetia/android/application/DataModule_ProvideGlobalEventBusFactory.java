/*
 * Supplies the GlobalEventBus through DataModule.provideGlobalEventBus. It needs no dependencies,
 * so a single shared factory object is handed out by create().
 */
package com.nordetia.android.application;

import com.nordetia.android.data.eventbus.GlobalEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGlobalEventBusFactory implements Factory<GlobalEventBus> {
  @Override
  public GlobalEventBus get() {
    return provideGlobalEventBus();
  }

  /**
   * Returns the holder's single factory instead of a new one, since this factory has no fields.
   */
  public static DataModule_ProvideGlobalEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventBus provideGlobalEventBus() {
    return Preconditions.checkNotNull(DataModule.provideGlobalEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, the first time create() runs,
   * and does so once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideGlobalEventBusFactory INSTANCE = new DataModule_ProvideGlobalEventBusFactory();
  }
}
