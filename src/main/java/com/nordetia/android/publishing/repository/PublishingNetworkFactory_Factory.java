/*
 * Builds PublishingNetworkFactory from two Scheduler providers, one named for I/O work and one for
 * the main thread. Both are resolved on each get() and passed to the constructor in that order.
 */
package com.nordetia.android.publishing.repository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PublishingNetworkFactory_Factory implements Factory<PublishingNetworkFactory> {

  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Both parameters share the type Provider<Scheduler>, so the compiler cannot catch a swap.
   * Exchanging them here, in create() or in newInstance() still builds, but it hands each
   * scheduler the other's role.
   */
  public PublishingNetworkFactory_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public PublishingNetworkFactory get() {
    return new PublishingNetworkFactory(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static PublishingNetworkFactory_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new PublishingNetworkFactory_Factory(ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static PublishingNetworkFactory newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new PublishingNetworkFactory(ioScheduler, mainThreadScheduler);
  }
}
