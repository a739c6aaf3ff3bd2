/*
 * Registers SplashScreenViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a map keyed by the view model class, and KeyModule adds the same class to the key set with
 * a true marker. Together they let the class be found as a Hilt view model before any instance
 * exists.
 */
package com.nordetia.android.legacy.data.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SplashScreenViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and cannot be instantiated from
   * outside.
   */
  private SplashScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no data; the map entry's presence under the class key is what
      // registers it.
      return true;
    }
  }
}
