/*
 * Registers ReportFilterContentTypesViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class. KeyModule adds the class to the key set, and BindsModule maps
 * that class to the injected instance, typed as ViewModel.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * This class aggregates Hilt-generated Dagger modules.
 */
public final class ReportFilterContentTypesViewModel_HiltModules {
  private ReportFilterContentTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterContentTypesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set entry is read for its class key; the value returned is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterContentTypesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterContentTypesViewModel vm);
  }
}
