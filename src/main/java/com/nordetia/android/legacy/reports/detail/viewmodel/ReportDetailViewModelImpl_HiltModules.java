/*
 * Registers ReportDetailViewModelImpl with Hilt's view model lookup through two map contributions
 * keyed by the same class.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportDetailViewModelImpl_HiltModules  {
  private ReportDetailViewModelImpl_HiltModules() {}

  @Module
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Adds the view model, typed as ViewModel, to the HiltViewModelMap-qualified map under its
     * lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportDetailViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportDetailViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Marks the class key as present in the key set. The boolean carries no meaning beyond its
     * presence in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportDetailViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
