/*
 * Registers the sort filter view model with Hilt's view model lookup. BindsModule puts the
 * injected instance into the view model map, keyed by its class. KeyModule adds a matching true
 * entry to the key set, which lists the classes Hilt may build this way.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterSortViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a container for the two modules only.
   */
  private ReportFilterSortViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterSortViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterSortViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterSortViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
