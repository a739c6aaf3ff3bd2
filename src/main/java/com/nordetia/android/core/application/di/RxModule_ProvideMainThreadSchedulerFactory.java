/*
 * Supplies the Scheduler from RxModule.provideMainThreadScheduler, and rejects a null result with
 * NullPointerException. It has the same Scheduler type as the I/O factory, so the two are told
 * apart only by which factory is used.
 */
package com.nordetia.android.core.application.di;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final RxModule module;

  public RxModule_ProvideMainThreadSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No result is kept; each call asks the module again.
    return provideMainThreadScheduler(module);
  }

  public static RxModule_ProvideMainThreadSchedulerFactory create(RxModule module) {
    return new RxModule_ProvideMainThreadSchedulerFactory(module);
  }

  public static Scheduler provideMainThreadScheduler(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
