/*
 * Registers ReportFilterPostTypesViewModel with Hilt's view model lookup through two Dagger map
 * entries, both keyed lazily by the view model class. BindsModule puts the instance into the
 * HiltViewModelMap as a ViewModel, and KeyModule adds true under the same key to the key set map,
 * so the two maps list the same class.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterPostTypesViewModel_HiltModules {
  private ReportFilterPostTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry resolves to whatever binding supplies ReportFilterPostTypesViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterPostTypesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterPostTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is fixed at true, so this map records only which class keys exist.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterPostTypesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
