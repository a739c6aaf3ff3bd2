/*
 * Registers ListFilterSortOptionsViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into the HiltViewModelMap under its lazily resolved class key, and KeyModule puts
 * the same class key into the map marked KeySet. The outer class only groups them and cannot be
 * instantiated.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListFilterSortOptionsViewModel_HiltModules {
  private ListFilterSortOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListFilterSortOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListFilterSortOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListFilterSortOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no data of its own; the entry exists to place the class key in
      // the key set map.
      return true;
    }
  }
}
