/*
 * Registers ReportFilterProfilesViewModel for Hilt's view model lookup with two Dagger map
 * entries, both keyed lazily by that class. BindsModule maps the key to the view model instance as
 * a ViewModel, and KeyModule maps the same key to true in the key set, so both maps name the same
 * class.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterProfilesViewModel_HiltModules {
  private ReportFilterProfilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry resolves to whatever binding supplies ReportFilterProfilesViewModel, which here
     * can be the factory in this package.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterProfilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterProfilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so this map records only which view model classes are present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterProfilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
