/*
 * Registers MenuViewModel in Hilt's view-model map through two Dagger modules: one binds the
 * instance under its class key, and the other marks that key as present.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only records that the key is in the key set; the value itself makes no
      // choice.
      return true;
    }
  }
}
