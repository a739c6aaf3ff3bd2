/*
 * Registers TaskDetailViewModel with Hilt's view model lookup. BindsModule maps its class key to
 * the concrete view model in the ViewModel map, and KeyModule adds the same key, marked true, to
 * the key set.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TaskDetailViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; only the nested modules are used.
   */
  private TaskDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TaskDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TaskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
