/*
 * Dagger factory for the GlobalEventBus binding from DataModule's companion object. It has no
 * state, so create() shares one factory through InstanceHolder. Each get() calls the companion
 * method again, so whether all callers see one bus depends on that method or on the component.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_Companion_ProvideGlobalEventBusFactory implements Factory<GlobalEventBus> {
  @Override
  public GlobalEventBus get() {
    return provideGlobalEventBus();
  }

  public static DataModule_Companion_ProvideGlobalEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventBus provideGlobalEventBus() {
    // A null from the companion throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideGlobalEventBus());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideGlobalEventBusFactory INSTANCE = new DataModule_Companion_ProvideGlobalEventBusFactory();
  }
}
