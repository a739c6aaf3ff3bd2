/*
 * Registers ListFilterSubCategoriesViewModelImpl with Hilt's view model maps in two parts keyed by
 * the same class. BindsModule puts the implementation into the map of ViewModel instances.
 * KeyModule adds a matching entry to the key set, so the two entries line up under one class key.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListFilterSubCategoriesViewModelImpl_HiltModules {
  private ListFilterSubCategoriesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListFilterSubCategoriesViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListFilterSubCategoriesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListFilterSubCategoriesViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is the same constant on every call; the entry it creates is told apart
      // only by its class key.
      return true;
    }
  }
}
