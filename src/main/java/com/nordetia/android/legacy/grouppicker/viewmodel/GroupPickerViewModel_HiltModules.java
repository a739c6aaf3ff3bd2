/*
 * Registers GroupPickerViewModel with Hilt's view model maps. BindsModule adds the view model
 * under its class key to the map of ViewModel bindings. KeyModule adds the same class key, with
 * the value true, to the key-set map.
 */
package com.nordetia.android.legacy.grouppicker.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class GroupPickerViewModel_HiltModules {
  private GroupPickerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(GroupPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GroupPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
