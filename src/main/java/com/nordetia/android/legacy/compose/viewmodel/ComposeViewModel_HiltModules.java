/*
 * Registers ComposeViewModel with Hilt's view model map. BindsModule binds the class into the map
 * of ViewModel entries under the key ComposeViewModel.class. KeyModule adds that same class key to
 * the key set that marks it as injectable.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ComposeViewModel_HiltModules {
  private ComposeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ComposeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the map key carries the meaning.
      return true;
    }
  }
}
