/*
 * Registers LocationViewModel in Hilt's view-model map through two Dagger modules. BindsModule
 * maps the LocationViewModel class key to the view model, bound as ViewModel. KeyModule adds that
 * same class key, with a true value, to the KeySet map. Both use the same key, so they must stay
 * in step. The outer class has a private constructor and only holds the two modules.
 */
package com.nordetia.android.legacy.publishing.location.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
