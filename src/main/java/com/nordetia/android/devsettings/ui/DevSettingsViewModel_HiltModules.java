/*
 * Registers DevSettingsViewModel in Hilt's ViewModel maps under a lazily resolved class key.
 * KeyModule puts a marker into the key set, and BindsModule maps the same key to the
 * DevSettingsViewModel binding, exposed as a plain ViewModel.
 */
package com.nordetia.android.devsettings.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DevSettingsViewModel_HiltModules {
  private DevSettingsViewModel_HiltModules(
      
      ) {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule(
        
        ) {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a placeholder; only membership of the key counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevSettingsViewModel vm);
  }
}
