/*
 * Declares two Dagger modules keyed by the SentMessageDetailViewModel class for Hilt's view-model
 * maps. BindsModule exposes the view model as a ViewModel map entry, and KeyModule adds a true
 * marker to the key set under the same key.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SentMessageDetailViewModel_HiltModules {
  private SentMessageDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so the entry delegates to whatever binding already constructs
     * SentMessageDetailViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SentMessageDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SentMessageDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the class key alone distinguishes this key-set entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SentMessageDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
