package com.nordetia.android.legacy.tasks.viewmodel;

import dagger.internal.Factory;

/**
 * Factory for the KeyModule entry; it holds no state, so one shared instance serves every caller.
 */
public final class TasksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TasksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TasksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TasksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
