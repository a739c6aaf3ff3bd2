/*
 * Registers DraftsViewModel with Hilt's view model lookup. KeyModule contributes the class key
 * with the value true to the key set, while BindsModule maps that same lazy class key to the
 * injected DraftsViewModel typed as ViewModel, so the two entries line up by key.
 */
package com.nordetia.android.legacy.publishing.draft.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class DraftsViewModel_HiltModules {
  private DraftsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DraftsViewModel.class)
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
    @LazyClassKey(DraftsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DraftsViewModel vm);
  }
}
