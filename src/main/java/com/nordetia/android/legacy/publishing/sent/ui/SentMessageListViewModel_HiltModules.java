/*
 * Declares two Dagger modules keyed by the SentMessageListViewModel class for Hilt's view-model
 * maps. BindsModule enters the view model as a ViewModel map entry, and KeyModule adds a true
 * marker to the key set under the same key.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SentMessageListViewModel_HiltModules {
  private SentMessageListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses Binds, so the map entry reuses the existing binding that constructs
     * SentMessageListViewModel instead of building one here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SentMessageListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SentMessageListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so only the class key makes this entry distinct.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SentMessageListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
