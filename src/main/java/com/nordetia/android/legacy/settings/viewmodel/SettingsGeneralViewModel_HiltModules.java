/*
 * Registers SettingsGeneralViewModel with Hilt's view model lookup through two maps keyed by the
 * class. BindsModule maps the class to the view model itself, and KeyModule adds a true entry to
 * the key set that marks the class as provided by Hilt.
 */
package com.nordetia.android.legacy.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SettingsGeneralViewModel_HiltModules {
  private SettingsGeneralViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingsGeneralViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsGeneralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingsGeneralViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
