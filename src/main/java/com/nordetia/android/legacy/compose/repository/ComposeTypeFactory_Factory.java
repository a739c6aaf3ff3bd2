/*
 * Dagger factory that builds a new ComposeTypeFactory on each get() from four providers: the
 * compose repository, the global data repository, the profile repository and the workflow
 * repository. The providers are stored at construction and asked for values only inside get().
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository;
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeFactory_Factory implements Factory<ComposeTypeFactory> {
  /**
   * Because Dagger's Factory extends Provider, a ComposeRepository_Factory fits in this slot; in
   * that case each get() below also builds a fresh repository.
   */
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  public ComposeTypeFactory_Factory(Provider<ComposeRepository> composeRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public ComposeTypeFactory get() {
    // Each provider is called once per call, in parameter order, before the constructor runs.
    return newInstance(composeRepositoryProvider.get(), globalDataRepositoryProvider.get(), profileRepositoryProvider.get(), workflowRepositoryProvider.get());
  }

  public static ComposeTypeFactory_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new ComposeTypeFactory_Factory(composeRepositoryProvider, globalDataRepositoryProvider, profileRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Lets callers pass ready instances directly; the argument order must follow
   * ComposeTypeFactory's constructor.
   */
  public static ComposeTypeFactory newInstance(ComposeRepository composeRepository,
      GlobalDataRepository globalDataRepository, ProfileRepository profileRepository,
      WorkflowRepository workflowRepository) {
    return new ComposeTypeFactory(composeRepository, globalDataRepository, profileRepository, workflowRepository);
  }
}
