/*
 * Supplies KeyModule's marker value to Dagger through one shared factory instance; get and provide
 * both forward to KeyModule.provide, which returns true.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import dagger.internal.Factory;

public final class TaskNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide(  ) {
    return TaskNotificationCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create first runs, and class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final TaskNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskNotificationCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
