/*
 * Supplies the KeyModule's constant true marker as a Factory, reusing one shared instance.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui;

import dagger.internal.Factory;

public final class HelpAndResourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpAndResourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpAndResourcesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create() first touches it, and JVM
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final HelpAndResourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpAndResourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
