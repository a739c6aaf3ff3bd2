/*
 * Registers WorkflowViewModel with Hilt's view model map. BindsModule maps the class key to the
 * view model binding, while KeyModule adds the same key to the key set. The private constructors
 * keep these holder classes from being instantiated.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class WorkflowViewModel_HiltModules {
  private WorkflowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkflowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkflowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkflowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
