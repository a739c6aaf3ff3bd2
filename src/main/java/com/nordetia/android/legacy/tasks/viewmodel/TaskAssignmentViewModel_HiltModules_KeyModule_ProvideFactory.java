/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() and the static provide() both return its
 * true value, and create() always returns one shared instance.
 */
package com.nordetia.android.legacy.tasks.viewmodel;

import dagger.internal.Factory;

public final class TaskAssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskAssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskAssignmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, when create() first touches this holder class, and the JVM
   * initializes it only once.
   */
  private static final class InstanceHolder {
    private static final TaskAssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskAssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
