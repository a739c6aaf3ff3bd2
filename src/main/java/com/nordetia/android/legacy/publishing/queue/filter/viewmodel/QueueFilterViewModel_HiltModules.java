/*
 * Registers QueueFilterViewModel with Hilt's view model lookup under its class key. BindsModule
 * puts the view model into the view model map as a ViewModel, and KeyModule adds the same key to
 * the key set.
 */
package com.nordetia.android.legacy.publishing.queue.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class QueueFilterViewModel_HiltModules {
  private QueueFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QueueFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QueueFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QueueFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a fixed marker.
      return true;
    }
  }
}
