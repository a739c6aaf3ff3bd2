/*
 * Registers AssetDetailEditViewModel with Hilt's view model map. BindsModule binds the class key
 * to the view model, and KeyModule puts the same lazy class key into the key set that lists which
 * view models can be looked up.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetDetailEditViewModel_HiltModules {
  private AssetDetailEditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetDetailEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetDetailEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetDetailEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the key as present in the key set.
      return true;
    }
  }
}
