/*
 * Registers AssetLibraryTextViewModel with Hilt's view model maps through two Dagger modules that
 * share one lazy class key. BindsModule maps that key to the injected view model, and KeyModule
 * puts the same key into the key set.
 */
package com.nordetia.android.legacy.assetlibrarytext;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetLibraryTextViewModel_HiltModules {
  private AssetLibraryTextViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetLibraryTextViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetLibraryTextViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetLibraryTextViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only the map value stored for this key in the key-set map.
      return true;
    }
  }
}
