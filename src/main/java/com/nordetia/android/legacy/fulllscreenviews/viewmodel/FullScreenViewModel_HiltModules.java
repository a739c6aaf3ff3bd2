/*
 * Registers FullScreenViewModel with Hilt's view model maps under a lazily resolved class key:
 * KeyModule puts the key into the key set, and BindsModule maps the same key to the view model
 * instance.
 */
package com.nordetia.android.legacy.fulllscreenviews.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class FullScreenViewModel_HiltModules {
  /**
   * Private constructors stop instantiation; only the module methods are used.
   */
  private FullScreenViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FullScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FullScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FullScreenViewModel vm);
  }
}
