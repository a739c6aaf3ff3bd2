/*
 * Registers AssetFilterSortViewModel with Hilt's view model map in two halves. BindsModule binds
 * the class as a ViewModel under its lazy class key. KeyModule puts the same key into the key set.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holder for the two modules that register AssetFilterSortViewModel with Hilt's view model map; not
 * meant to be instantiated.
 */
public final class AssetFilterSortViewModel_HiltModules {
  private AssetFilterSortViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetFilterSortViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AssetFilterSortViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetFilterSortViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; what matters is the key in the set.
      return true;
    }
  }
}
