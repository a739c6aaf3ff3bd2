/*
 * Builds SettingsGeneralViewModel instances from four Providers supplied at construction. get
 * resolves each Provider and passes the values to newInstance, which only calls the constructor,
 * and create is a static alias for the constructor. Every get call resolves the Providers again,
 * so whether two view models share a repository depends on how those Providers are scoped.
 */
package com.nordetia.android.legacy.settings.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.repository.GlobalPauseRepository;
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsGeneralViewModel_Factory implements Factory<SettingsGeneralViewModel> {
  private final Provider<TopLevelSettingsRepository> repositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GlobalPauseRepository> globalPauseRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SettingsGeneralViewModel_Factory(Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.globalPauseRepositoryProvider = globalPauseRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SettingsGeneralViewModel get() {
    // Providers are resolved in constructor-parameter order: settings repository, global data,
    // global pause, then dispatchers. A Provider that throws stops construction before the view
    // model exists.
    return newInstance(repositoryProvider.get(), globalDataRepositoryProvider.get(), globalPauseRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SettingsGeneralViewModel_Factory create(
      Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SettingsGeneralViewModel_Factory(repositoryProvider, globalDataRepositoryProvider, globalPauseRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static entry point that skips the Providers, so the view model can be built from values
   * already in hand; the argument order must match the constructor.
   */
  public static SettingsGeneralViewModel newInstance(TopLevelSettingsRepository repository,
      GlobalDataRepository globalDataRepository, GlobalPauseRepository globalPauseRepository,
      CoroutineDispatchers dispatchers) {
    return new SettingsGeneralViewModel(repository, globalDataRepository, globalPauseRepository, dispatchers);
  }
}
