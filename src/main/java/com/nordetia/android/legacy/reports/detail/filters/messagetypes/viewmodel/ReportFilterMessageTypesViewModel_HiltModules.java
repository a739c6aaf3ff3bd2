/*
 * Hilt modules that register ReportFilterMessageTypesViewModel in the view model map under its
 * class key. BindsModule binds the concrete view model as a ViewModel into the map. KeyModule adds
 * the same class key to the key set with the value true.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterMessageTypesViewModel_HiltModules {
  /**
   * This class cannot be instantiated; it only groups the two nested modules.
   */
  private ReportFilterMessageTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterMessageTypesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterMessageTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterMessageTypesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
