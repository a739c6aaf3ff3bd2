/*
 * Builds ComposeTypeFactory objects for dagger from four providers: create stores them in a new
 * factory, and get reads each provider once per call and passes the four values to newInstance,
 * which invokes the constructor in the same order.
 */
package com.nordetia.android.compose.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository;
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeFactory_Factory implements Factory<ComposeTypeFactory> {
  /**
   * The compose repository also arrives through a provider, so whether each get receives a fresh
   * or a shared repository depends on its binding.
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

  /**
   * Each call yields a new ComposeTypeFactory; whether the repositories underneath are shared
   * depends on the providers' own scoping.
   */
  @Override
  public ComposeTypeFactory get() {
    return newInstance(
        composeRepositoryProvider.get(),
        globalDataRepositoryProvider.get(),
        profileRepositoryProvider.get(),
        workflowRepositoryProvider.get());
  }

  /**
   * Providers are not read here, so building the factory does not build any repository.
   */
  public static ComposeTypeFactory_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new ComposeTypeFactory_Factory(
        composeRepositoryProvider,
        globalDataRepositoryProvider,
        profileRepositoryProvider,
        workflowRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, bypassing the
   * providers.
   */
  public static ComposeTypeFactory newInstance(ComposeRepository composeRepository,
      GlobalDataRepository globalDataRepository, ProfileRepository profileRepository,
      WorkflowRepository workflowRepository) {
    return new ComposeTypeFactory(composeRepository, globalDataRepository, profileRepository, workflowRepository);
  }
}
