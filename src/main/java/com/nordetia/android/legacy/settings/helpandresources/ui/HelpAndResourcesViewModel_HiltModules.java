/*
 * Registers HelpAndResourcesViewModel with Hilt's view model lookup through two modules. One binds
 * the class into the HiltViewModelMap, keyed lazily by its class. The other adds that same class
 * key to the key set with a true marker.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class HelpAndResourcesViewModel_HiltModules {
  private HelpAndResourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpAndResourcesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HelpAndResourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpAndResourcesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
