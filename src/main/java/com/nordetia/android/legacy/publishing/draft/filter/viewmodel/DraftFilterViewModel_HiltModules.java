/*
 * Registers DraftFilterViewModel with Hilt's view model lookup. KeyModule adds the class to the
 * key set with the value true, and BindsModule maps the same lazy class key to the injected view
 * model exposed as a ViewModel, so the two entries share one key.
 */
package com.nordetia.android.legacy.publishing.draft.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DraftFilterViewModel_HiltModules {
  private DraftFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DraftFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DraftFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DraftFilterViewModel vm);
  }
}
