/*
 * Registers SubListFilterGeneralFilterViewModel with Hilt's view model lookup. BindsModule maps
 * the class key to the view model. KeyModule puts the same class key into the key set.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SubListFilterGeneralFilterViewModel_HiltModules {
  private SubListFilterGeneralFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to the ViewModel map under its own class, reusing its existing
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubListFilterGeneralFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubListFilterGeneralFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubListFilterGeneralFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the key as present; its value is never varied.
      return true;
    }
  }
}
