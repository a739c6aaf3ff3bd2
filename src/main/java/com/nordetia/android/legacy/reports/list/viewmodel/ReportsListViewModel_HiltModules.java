/*
 * Registers ReportsListViewModel with Hilt's view model map through two modules. KeyModule marks
 * its class as present in the key set, and BindsModule maps that class to the view model itself as
 * a ViewModel.
 */
package com.nordetia.android.legacy.reports.list.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportsListViewModel_HiltModules {
  private ReportsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry's key marks the class, and true is a constant value stored for it.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportsListViewModel vm);
  }
}
