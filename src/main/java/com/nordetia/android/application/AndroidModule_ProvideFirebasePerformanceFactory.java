/*
 * Dagger factory exposing the FirebasePerformance from AndroidModule. It has no dependencies
 * beyond the module and checks the result for null.
 */
package com.nordetia.android.application;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final AndroidModule module;

  public AndroidModule_ProvideFirebasePerformanceFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance(module);
  }

  public static AndroidModule_ProvideFirebasePerformanceFactory create(AndroidModule module) {
    return new AndroidModule_ProvideFirebasePerformanceFactory(module);
  }

  /**
   * Each call runs the module's getInstance-based provider, and a null return raises
   * NullPointerException with this message.
   */
  public static FirebasePerformance provideFirebasePerformance(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebasePerformance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
