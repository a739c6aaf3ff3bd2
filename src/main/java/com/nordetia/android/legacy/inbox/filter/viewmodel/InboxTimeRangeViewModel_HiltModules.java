/*
 * Registers InboxTimeRangeViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same lazy class key. KeyModule puts the class in the key set, and BindsModule maps that
 * key to the injected view model typed as ViewModel.
 */
package com.nordetia.android.legacy.inbox.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InboxTimeRangeViewModel_HiltModules {
  private InboxTimeRangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxTimeRangeViewModel.class)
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
    @LazyClassKey(InboxTimeRangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxTimeRangeViewModel vm);
  }
}
