/*
 * Registers ProfilePickerViewModel with Hilt's view model map through two modules: one binds the
 * instance and the other marks its class key.
 */
package com.nordetia.android.legacy.publishing.profilepicker.viewmodel;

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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the ViewModel map under ProfilePickerViewModel's class.
     */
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

    /**
     * The true value only marks that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfilePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
