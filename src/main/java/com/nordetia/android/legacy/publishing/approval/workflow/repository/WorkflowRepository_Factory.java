/*
 * Builds WorkflowRepository objects for Dagger from five providers: an IO scheduler, a main-thread
 * scheduler, a disposable manager, a global data repository and a workflow list command. The
 * providers are stored at construction and read only when get runs, so every get pulls current
 * values from them and builds a new repository.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowListCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WorkflowRepository_Factory implements Factory<WorkflowRepository> {
  /**
   * Both schedulers have the type Scheduler, so only argument position tells the IO one from the
   * main-thread one; swapping them still compiles but changes which thread the work runs on.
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
    // The arguments follow WorkflowRepository's constructor order exactly. Whether repeated get
    // calls share a dependency or get a new one depends on the scoping behind each provider.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), workflowListCommandProvider.get());
  }

  public static WorkflowRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<WorkflowListCommand> workflowListCommandProvider) {
    return new WorkflowRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, workflowListCommandProvider);
  }

  /**
   * Builds the repository directly from ready values without providers; get delegates here, so
   * both paths construct it the same way.
   */
  public static WorkflowRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, WorkflowListCommand workflowListCommand) {
    return new WorkflowRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, workflowListCommand);
  }
}
