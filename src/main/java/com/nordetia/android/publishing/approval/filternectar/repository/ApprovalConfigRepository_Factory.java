/*
 * Builds ApprovalConfigRepository instances for Dagger from six providers: the approval config
 * DAO, three repositories, an I/O Scheduler and the filter UI data factory. The constructor and
 * create only store the providers, and nothing is resolved until get runs. Each get call pulls a
 * value from every provider and passes them to newInstance. Whether two repositories share a
 * dependency therefore depends on how the binding behind each provider is scoped.
 */
package com.nordetia.android.publishing.approval.filternectar.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao;
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ApprovalConfigRepository_Factory implements Factory<ApprovalConfigRepository> {
  private final Provider<ApprovalConfigDao> configDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  /**
   * Passed through as the repository's ioScheduler argument; which Scheduler it yields is decided
   * by the binding that supplies it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ApprovalFilterUIDataFactory> filterUIDataFactoryProvider;

  public ApprovalConfigRepository_Factory(Provider<ApprovalConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ApprovalFilterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  /**
   * Providers are queried left to right in constructor-parameter order, so a provider that throws
   * stops construction before the later ones are touched.
   */
  @Override
  public ApprovalConfigRepository get() {
    return newInstance(configDaoProvider.get(), globalDataRepositoryProvider.get(), teamRepositoryProvider.get(), workflowRepositoryProvider.get(), ioSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps every provider unresolved, so the factory can
   * be wired before any dependency exists.
   */
  public static ApprovalConfigRepository_Factory create(
      Provider<ApprovalConfigDao> configDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<ApprovalFilterUIDataFactory> filterUIDataFactoryProvider) {
    return new ApprovalConfigRepository_Factory(configDaoProvider, globalDataRepositoryProvider, teamRepositoryProvider, workflowRepositoryProvider, ioSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Skips the providers entirely and takes already-resolved values; the argument order must match
   * the ApprovalConfigRepository constructor.
   */
  public static ApprovalConfigRepository newInstance(ApprovalConfigDao configDao,
      GlobalDataRepository globalDataRepository, TeamRepository teamRepository,
      WorkflowRepository workflowRepository, Scheduler ioScheduler,
      ApprovalFilterUIDataFactory filterUIDataFactory) {
    return new ApprovalConfigRepository(configDao, globalDataRepository, teamRepository, workflowRepository, ioScheduler, filterUIDataFactory);
  }
}
