/*
 * Registers ListViewModel with Hilt's view model lookup. BindsModule puts it into the ViewModel
 * map under its class key, and KeyModule adds the same key to the key set marked by
 * HiltViewModelMap.KeySet.
 */
package com.nordetia.android.legacy.findcontent.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListViewModel_HiltModules {
  private ListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is the constant true.
      return true;
    }
  }
}
