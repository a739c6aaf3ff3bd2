/*
 * Builds WorkflowRepository objects from five providers: two schedulers, a disposable manager, a
 * global data repository and a workflow list command. The factory instance keeps the providers and
 * resolves them only when get() runs. The static newInstance takes values that are already
 * resolved, and create wires a set of providers into a new factory.
 */
package com.nordetia.android.publishing.approval.workflow.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowListCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WorkflowRepository_Factory implements Factory<WorkflowRepository> {
  /**
   * This provider and mainThreadSchedulerProvider share the Scheduler type, so only their position
   * tells them apart; swapping them in create or the constructor still compiles but hands the
   * repository the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<WorkflowListCommand> workflowListCommandProvider;

  public WorkflowRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<WorkflowListCommand> workflowListCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.workflowListCommandProvider = workflowListCommandProvider;
  }

  @Override
  public WorkflowRepository get() {
    // Every call asks each provider again, so whether repositories share their dependencies
    // depends on how each provider is scoped. The providers are read in the order of the
    // repository's constructor parameters.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), workflowListCommandProvider.get());
  }

  public static WorkflowRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<WorkflowListCommand> workflowListCommandProvider) {
    return new WorkflowRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, workflowListCommandProvider);
  }

  public static WorkflowRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, WorkflowListCommand workflowListCommand) {
    return new WorkflowRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, workflowListCommand);
  }
}
