/*
 * Registers ListFilterTimeRangeViewModelImpl with Hilt's view-model lookup through two Dagger
 * modules keyed by the same class. BindsModule adds the instance to the map marked
 * HiltViewModelMap as a ViewModel. KeyModule adds the same class key to the map marked
 * HiltViewModelMap.KeySet. Both keys must name the same class for the two entries to match.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ListFilterTimeRangeViewModelImpl_HiltModules  {
  /**
   * The private constructor keeps the outer class as a holder for the two modules.
   */
  private ListFilterTimeRangeViewModelImpl_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ListFilterTimeRangeViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListFilterTimeRangeViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ListFilterTimeRangeViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks that the key exists.
      return true;
    }
  }
}
