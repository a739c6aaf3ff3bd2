/*
 * Builds ApprovalNotifiersRepository objects from five providers: two Scheduler providers, a
 * SproutDisposableManager, a GlobalDataRepository and an ApprovalNotifiersCommand. Each get()
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * repository constructor. create wraps the providers in a factory. The factory holds no state
 * beyond the providers.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.approval.notifier.repository.domain.ApprovalNotifiersCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ApprovalNotifiersRepository_Factory implements Factory<ApprovalNotifiersRepository> {
  /**
   * Both scheduler providers have the type Scheduler, so only their position tells the IO
   * scheduler from the main-thread one. Swapping them in create or the constructor would still
   * compile and would silently exchange the threads.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * The disposable manager is resolved per get() like the others; sharing it across repositories
   * depends on its provider.
   */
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
    // Resolves the providers on every call in this order: IO scheduler, main-thread scheduler,
    // disposable manager, data repository, command.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), approvalNotifiersCommandProvider.get());
  }

  public static ApprovalNotifiersRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<ApprovalNotifiersCommand> approvalNotifiersCommandProvider) {
    return new ApprovalNotifiersRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, approvalNotifiersCommandProvider);
  }

  /**
   * Takes dependencies that are already resolved; callers must keep the IO-then-main-thread
   * scheduler order, because the types cannot catch a swap.
   */
  public static ApprovalNotifiersRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository,
      ApprovalNotifiersCommand approvalNotifiersCommand) {
    return new ApprovalNotifiersRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, approvalNotifiersCommand);
  }
}
