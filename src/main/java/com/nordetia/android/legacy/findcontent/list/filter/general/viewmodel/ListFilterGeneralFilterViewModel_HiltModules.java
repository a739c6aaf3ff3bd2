/*
 * Registers ListFilterGeneralFilterViewModel with Hilt's view-model lookup through two Dagger
 * modules that use the same class key. BindsModule puts the instance into the map marked
 * HiltViewModelMap as a ViewModel. KeyModule puts that class key into the map marked
 * HiltViewModelMap.KeySet. The keys must match for the two entries to line up.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListFilterGeneralFilterViewModel_HiltModules  {
  /**
   * The private constructor keeps the outer class as a holder for the modules.
   */
  private ListFilterGeneralFilterViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ListFilterGeneralFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListFilterGeneralFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ListFilterGeneralFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present.
      return true;
    }
  }
}
