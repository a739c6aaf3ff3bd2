/*
 * Makes ReportFilterInboxActionsViewModel known to Hilt's view model map. KeyModule contributes
 * the class key to the key set, and BindsModule binds the injected instance into a map keyed by
 * the same class, exposed as ViewModel.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * This class aggregates Hilt-generated Dagger modules.
 */
public final class ReportFilterInboxActionsViewModel_HiltModules {
  private ReportFilterInboxActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterInboxActionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because Dagger routes this map entry to the view model's own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterInboxActionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterInboxActionsViewModel vm);
  }
}
