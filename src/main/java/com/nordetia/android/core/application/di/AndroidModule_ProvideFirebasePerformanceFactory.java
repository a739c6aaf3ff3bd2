/*
 * Supplies the FirebasePerformance object that AndroidModule.provideFirebasePerformance returns.
 * The factory takes no inputs besides the module, and get() calls through to the module on every
 * request.
 */
package com.nordetia.android.core.application.di;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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

  public static FirebasePerformance provideFirebasePerformance(AndroidModule instance) {
    // Dagger's not-null check turns a null from the module into a NullPointerException rather than
    // an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
