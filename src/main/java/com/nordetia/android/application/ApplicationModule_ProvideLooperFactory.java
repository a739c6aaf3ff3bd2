/*
 * Provides the Looper returned by ApplicationModule.provideLooper, which reads the calling
 * thread's Looper.
 */
package com.nordetia.android.application;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLooperFactory implements Factory<Looper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLooperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    // Runs on each get(), so the Looper returned depends on which thread calls it.
    return provideLooper(module);
  }

  public static ApplicationModule_ProvideLooperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLooperFactory(module);
  }

  public static Looper provideLooper(ApplicationModule instance) {
    // On a thread without a Looper, myLooper() gives null, and this check throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideLooper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
