/*
 * Registers ReportFilterTeamMembersViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the view model's class. BindsModule maps that class key to the instance, typed
 * as ViewModel. KeyModule places the same key, with a true marker, into the key set.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterTeamMembersViewModel_HiltModules {
  private ReportFilterTeamMembersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterTeamMembersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterTeamMembersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterTeamMembersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
