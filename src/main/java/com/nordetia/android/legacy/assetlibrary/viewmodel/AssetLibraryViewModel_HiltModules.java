/*
 * Declares two Dagger modules that register AssetLibraryViewModel with the Hilt view model lookup.
 * BindsModule puts the instance into a map keyed by its class under the HiltViewModelMap
 * qualifier, and KeyModule records that same class key in the key set.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetLibraryViewModel_HiltModules {
  private AssetLibraryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetLibraryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetLibraryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetLibraryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed marker value; the lookup relies on the key being present, not on this boolean.
      return true;
    }
  }
}
