/*
 * Registers InboxFilterViewModel with Hilt's view model lookup through two Dagger modules that
 * share the same lazy class key. KeyModule adds the class to Hilt's key set, and BindsModule maps
 * that key to the injected view model, typed as ViewModel.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InboxFilterViewModel_HiltModules {
  private InboxFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks membership in the key set; the map entry is what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxFilterViewModel vm);
  }
}
