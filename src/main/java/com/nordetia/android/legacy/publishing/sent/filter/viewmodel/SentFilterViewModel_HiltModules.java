/*
 * Declares two Dagger modules, both keyed by the SentFilterViewModel class, for Hilt's view-model
 * maps. BindsModule enters the view model into the ViewModel map, and KeyModule puts a true marker
 * into the key set under the same class key.
 */
package com.nordetia.android.legacy.publishing.sent.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SentFilterViewModel_HiltModules {
  private SentFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds rather than Provides, so the map entry reuses whatever binding builds
     * SentFilterViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SentFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SentFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry's key, not its value, is what tells it apart from other
     * key-set entries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SentFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
