/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance from a lazily
 * initialized holder class. get boxes the boolean from the static provide, which delegates to
 * ReminderDetailViewModel_HiltModules.KeyModule.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel;

import dagger.internal.Factory;

public final class ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
