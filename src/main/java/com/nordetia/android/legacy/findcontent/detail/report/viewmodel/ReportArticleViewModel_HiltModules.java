/*
 * Registers ReportArticleViewModel with Hilt's view model lookup through two Dagger modules that
 * use the same lazy class key.
 */
package com.nordetia.android.legacy.findcontent.detail.report.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class ReportArticleViewModel_HiltModules {
  private ReportArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the HiltViewModelMap-qualified map of ViewModel values,
     * keyed lazily by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportArticleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReportArticleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReportArticleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
