/*
 * Registers SubListFilterTimeRangeViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the view model to the ViewModel map under its class key. KeyModule
 * adds the same class key to the key set. Both modules use LazyClassKey with the same class, so
 * the two entries line up.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SubListFilterTimeRangeViewModel_HiltModules {
  private SubListFilterTimeRangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates nothing new: the map entry reuses whatever binding Dagger already has for the
     * concrete view model type, such as its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubListFilterTimeRangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubListFilterTimeRangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubListFilterTimeRangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key carries meaning here; the value is always true.
      return true;
    }
  }
}
