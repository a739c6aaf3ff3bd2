/*
 * Supplies the Scheduler that RxModule.provideIoScheduler returns, and throws NullPointerException
 * on null. It keeps the module instance it was built with and asks it again on every get().
 */
package com.nordetia.android.core.application.di;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  // The module instance whose method is called; there is no Provider, so the scheduler takes no
  // injected inputs.
  private final RxModule module;

  public RxModule_ProvideIoSchedulerFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static RxModule_ProvideIoSchedulerFactory create(RxModule module) {
    return new RxModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
