/*
 * Hands out the SingleLiveEvent of SettingsUIEvents that the other settings view manager factories
 * take as a dependency. It gets it by calling
 * SettingsViewModelModule.provideSettingsUIEventLiveData with no inputs.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideSettingsUIEventLiveDataFactory implements Factory<SingleLiveEvent<SettingsUIEvents>> {
  @Override
  public SingleLiveEvent<SettingsUIEvents> get() {
    return provideSettingsUIEventLiveData();
  }

  // The factory needs no providers, so every call returns one shared factory. The holder class
  // delays creating it until first use, relying on the JVM initializing that class once.
  public static SettingsViewModelModule_ProvideSettingsUIEventLiveDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleLiveEvent<SettingsUIEvents> provideSettingsUIEventLiveData() {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideSettingsUIEventLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SettingsViewModelModule_ProvideSettingsUIEventLiveDataFactory INSTANCE = new SettingsViewModelModule_ProvideSettingsUIEventLiveDataFactory();
  }
}
