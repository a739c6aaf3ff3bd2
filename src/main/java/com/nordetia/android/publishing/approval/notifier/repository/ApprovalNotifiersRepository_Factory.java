/*
 * Builds ApprovalNotifiersRepository instances for Dagger: create wraps five providers, and each
 * get call pulls one value from every provider and hands them to newInstance, which calls the
 * repository constructor. The factory holds no repository itself, so every get returns a new
 * object; whether the injected schedulers, manager, data repository or command are shared depends
 * on how those providers were bound.
 */
package com.nordetia.android.publishing.approval.notifier.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.approval.notifier.repository.domain.ApprovalNotifiersCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalNotifiersRepository_Factory implements Factory<ApprovalNotifiersRepository> {
  // Both scheduler providers have the same type, so only the constructor argument position tells
  // the IO scheduler from the main-thread one. Swapping them at a call site still compiles but
  // runs work on the wrong thread.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<ApprovalNotifiersCommand> approvalNotifiersCommandProvider;

  public ApprovalNotifiersRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<ApprovalNotifiersCommand> approvalNotifiersCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.approvalNotifiersCommandProvider = approvalNotifiersCommandProvider;
  }

  @Override
  public ApprovalNotifiersRepository get() {
    // Providers are read in constructor-argument order on each call, so a provider that builds
    // fresh objects yields a fresh one for every repository.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), approvalNotifiersCommandProvider.get());
  }

  public static ApprovalNotifiersRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<ApprovalNotifiersCommand> approvalNotifiersCommandProvider) {
    return new ApprovalNotifiersRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, approvalNotifiersCommandProvider);
  }

  // Builds the repository directly without providers, for callers that already hold all five
  // dependencies.
  public static ApprovalNotifiersRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, ApprovalNotifiersCommand approvalNotifiersCommand) {
    return new ApprovalNotifiersRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, approvalNotifiersCommand);
  }
}
