/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. Both get() and the static provide() delegate
 * to it, and create() hands out one shared instance held in a holder class.
 */
package com.nordetia.android.legacy.tasks.filter.viewmodel;

import dagger.internal.Factory;

public final class TaskFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final TaskFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
