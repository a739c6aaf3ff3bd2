/*
 * Registers ComposeProfilePickerViewModel for Hilt's view model lookup through two modules: one
 * binds the class into the ViewModel map, and the other adds its class key to the key set.
 */
package com.nordetia.android.profilepicker.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ComposeProfilePickerViewModel_HiltModules {
  private ComposeProfilePickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComposeProfilePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComposeProfilePickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComposeProfilePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the class key placed in the key set matters.
      return true;
    }
  }
}
