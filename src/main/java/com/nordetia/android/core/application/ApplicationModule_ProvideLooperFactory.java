/*
 * Supplies a Looper by asking the held ApplicationModule for it on each get(). The module is fixed
 * at construction, and no other dependency is read.
 */
package com.nordetia.android.core.application;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideLooperFactory implements Factory<Looper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLooperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    return provideLooper(module);
  }

  public static ApplicationModule_ProvideLooperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLooperFactory(module);
  }

  public static Looper provideLooper(ApplicationModule instance) {
    // A null Looper from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLooper());
  }
}
