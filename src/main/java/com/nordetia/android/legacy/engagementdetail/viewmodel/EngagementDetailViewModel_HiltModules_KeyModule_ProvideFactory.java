/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, with get() and the static provide() both
 * delegating to it. create() returns one shared instance held in a nested class.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EngagementDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EngagementDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EngagementDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only on the first create() call, and JVM class initialization
  // runs once and is thread-safe, so no locking is needed.
  private static final class InstanceHolder {
    private static final EngagementDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngagementDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
