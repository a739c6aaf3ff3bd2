/*
 * Supplies the key module's constant true to Dagger as a Factory<Boolean>, through one shared,
 * lazily created instance.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel;

import dagger.internal.Factory;

public final class GoogleMyBusinessOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleMyBusinessOptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleMyBusinessOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, and class
   * initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final GoogleMyBusinessOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleMyBusinessOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
