/*
 * Registers ProfileConnectionViewModel in Hilt's view model map. BindsModule maps the class key to
 * the view model binding, and KeyModule adds the same class key to the key set.
 */
package com.nordetia.android.legacy.profileconnection.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ProfileConnectionViewModel_HiltModules {
  private ProfileConnectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileConnectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileConnectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks the key as present; the class key itself is what the key set uses.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileConnectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
