/*
 * Declares two Dagger modules keyed by the SentMessageDetailsViewModel class for Hilt's view-model
 * maps. BindsModule enters the view model as a ViewModel map entry, and KeyModule adds a true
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

public final class SentMessageDetailsViewModel_HiltModules {
  private SentMessageDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so the map entry reuses the binding that the factory for
     * SentMessageDetailsViewModel satisfies, without a separate construction step.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SentMessageDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SentMessageDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the class key alone marks this entry in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SentMessageDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
