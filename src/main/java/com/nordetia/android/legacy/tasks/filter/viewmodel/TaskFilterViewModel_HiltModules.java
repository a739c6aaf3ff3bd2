/*
 * Registers TaskFilterViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the concrete view model under its class key to the ViewModel map. KeyModule
 * adds the same class key, with a true marker, to the key set.
 */
package com.nordetia.android.legacy.tasks.filter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TaskFilterViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; only the nested modules are used.
   */
  private TaskFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TaskFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TaskFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
