/*
 * Registers TaskAssignmentViewModel with Hilt's view model lookup. BindsModule puts the concrete
 * view model into the ViewModel map under its class key. KeyModule adds that same class key,
 * marked true, to the key set.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TaskAssignmentViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; only the nested module classes are used.
   */
  private TaskAssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TaskAssignmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskAssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TaskAssignmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
