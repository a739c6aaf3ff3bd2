/*
 * Registers AssetDetailViewModel with Hilt's view model map. BindsModule maps the class key to the
 * view model binding, and KeyModule adds the same lazy class key to the key set used for lookup by
 * class.
 */
package com.nordetia.android.legacy.assetlibrary.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class AssetDetailViewModel_HiltModules {
  private AssetDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker for the key.
      return true;
    }
  }
}
