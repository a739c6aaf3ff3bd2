/*
 * Supplies ApprovalMessageListRepository to Dagger from two Scheduler providers and a disposable
 * manager provider. Both schedulers have the same type, so only the order of the arguments tells
 * them apart: the I/O scheduler comes first and the main-thread scheduler second.
 */
package com.nordetia.android.publishing.approval.messagelist.repository;

import com.nordetia.android.rx.SproutDisposableManager;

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
    // Passes the I/O scheduler before the main-thread scheduler. Swapping them would still
    // compile, because both are Scheduler, so keep this order aligned with the constructor.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get());
  }

  public static ApprovalMessageListRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ApprovalMessageListRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider);
  }

  /**
   * Builds one repository per call from values that are already resolved.
   */
  public static ApprovalMessageListRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager) {
    return new ApprovalMessageListRepository(ioScheduler, mainThreadScheduler, disposableManager);
  }
}
