/*
 * Registers InboxRecentSearchViewModel with Hilt's view model lookup through two Dagger modules
 * that share one lazy class key. KeyModule adds the class to the key set, and BindsModule maps the
 * same key to the injected view model as a ViewModel.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InboxRecentSearchViewModel_HiltModules {
  private InboxRecentSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxRecentSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only records that the class is in the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxRecentSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxRecentSearchViewModel vm);
  }
}
