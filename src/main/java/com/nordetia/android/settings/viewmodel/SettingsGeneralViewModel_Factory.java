/*
 * Builds SettingsGeneralViewModel instances for dependency injection. The constructor keeps five
 * providers. get resolves each of them and hands the values to newInstance, which calls the view
 * model constructor. create wraps the providers without building a view model.
 */
package com.nordetia.android.settings.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.repository.GlobalPauseRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsGeneralViewModel_Factory implements Factory<SettingsGeneralViewModel> {
  private final Provider<TopLevelSettingsRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GlobalPauseRepository> globalPauseRepositoryProvider;

  /**
   * The only Scheduler-typed provider in this factory, so its type alone identifies it among the
   * constructor arguments.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public SettingsGeneralViewModel_Factory(
      Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.globalPauseRepositoryProvider = globalPauseRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SettingsGeneralViewModel get() {
    // Each call builds a new SettingsGeneralViewModel. It asks every provider for a value in
    // constructor-parameter order, so an exception from any provider means no view model is
    // returned.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), globalDataRepositoryProvider.get(), globalPauseRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static SettingsGeneralViewModel_Factory create(
      Provider<TopLevelSettingsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GlobalPauseRepository> globalPauseRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new SettingsGeneralViewModel_Factory(repositoryProvider, disposableManagerProvider, globalDataRepositoryProvider, globalPauseRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Lets a caller build the view model from values already in hand, skipping the providers. The
   * argument order must match the SettingsGeneralViewModel constructor.
   */
  public static SettingsGeneralViewModel newInstance(TopLevelSettingsRepository repository,
      SproutDisposableManager disposableManager, GlobalDataRepository globalDataRepository,
      GlobalPauseRepository globalPauseRepository, Scheduler ioScheduler) {
    return new SettingsGeneralViewModel(repository, disposableManager, globalDataRepository, globalPauseRepository, ioScheduler);
  }
}
