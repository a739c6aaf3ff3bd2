/*
 * Supplies ApprovalMessageListRepository instances through the Factory interface. get reads an I/O
 * scheduler, a main-thread scheduler and a SproutDisposableManager from its three providers and
 * hands them to newInstance, which calls the repository constructor. create wraps providers into a
 * factory, and newInstance builds a repository from values already in hand.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository;

import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ApprovalMessageListRepository_Factory implements Factory<ApprovalMessageListRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public ApprovalMessageListRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ApprovalMessageListRepository get() {
    // Providers are read again on every call. Both schedulers share the type Scheduler, so swapped
    // arguments would still compile; the order here alone decides which one the repository treats
    // as I/O and which as main-thread.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get());
  }

  public static ApprovalMessageListRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ApprovalMessageListRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider);
  }

  public static ApprovalMessageListRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager) {
    return new ApprovalMessageListRepository(ioScheduler, mainThreadScheduler, disposableManager);
  }
}
