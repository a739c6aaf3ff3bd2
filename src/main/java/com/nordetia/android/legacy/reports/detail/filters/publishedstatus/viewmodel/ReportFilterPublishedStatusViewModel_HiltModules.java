/*
 * Registers ReportFilterPublishedStatusViewModel with Hilt's view-model maps. BindsModule maps the
 * class key to the instance as a ViewModel, and KeyModule adds the same LazyClassKey to the key
 * set. The private constructors stop any instance of these holders.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportFilterPublishedStatusViewModel_HiltModules {
  private ReportFilterPublishedStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body; it only tells Dagger to expose the view model under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportFilterPublishedStatusViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportFilterPublishedStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportFilterPublishedStatusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value has no meaning; this @Provides method only adds an entry to the map's keyset.
      return true;
    }
  }
}
