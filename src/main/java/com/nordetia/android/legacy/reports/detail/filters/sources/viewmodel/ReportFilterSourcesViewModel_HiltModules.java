/*
 * Registers ReportFilterSourcesViewModel with Hilt's view model lookup through two Dagger modules
 * that share the view model's class as their map key. BindsModule maps that key to the instance,
 * typed as ViewModel. KeyModule adds the same key, with a true marker, to the key set.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterSourcesViewModel_HiltModules {
  private ReportFilterSourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterSourcesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterSourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterSourcesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
