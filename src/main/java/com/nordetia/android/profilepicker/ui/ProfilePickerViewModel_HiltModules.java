/*
 * Registers ProfilePickerViewModel with Hilt's view model lookup. BindsModule maps the view model
 * into the ViewModel map under its class key. KeyModule puts that same class key into the key set
 * that marks it as available.
 */
package com.nordetia.android.profilepicker.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProfilePickerViewModel_HiltModules {
  private ProfilePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
