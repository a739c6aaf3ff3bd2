/*
 * Supplies CorrespondenceRepository objects to Dagger from five stored providers: two schedulers,
 * a disposable manager, the global data repository and a profile history command. The get method
 * asks each provider for a value in constructor order and forwards the values to newInstance,
 * which calls the repository constructor. The static create is an alternative to the public
 * constructor, and both only store the providers without resolving anything.
 */
package com.nordetia.android.legacy.compose.repository;

import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CorrespondenceRepository_Factory implements Factory<CorrespondenceRepository> {
  /**
   * Both scheduler providers have the same type, Scheduler, so only their position tells them
   * apart: the io one comes first and the main thread one second in the constructor, create and
   * newInstance. If the two arguments are swapped, the code still compiles, but the repository is
   * handed each scheduler in the other's place.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<XProfileHistoryCommand> xProfileHistoryCommandProvider;

  public CorrespondenceRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<XProfileHistoryCommand> xProfileHistoryCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.xProfileHistoryCommandProvider = xProfileHistoryCommandProvider;
  }

  @Override
  public CorrespondenceRepository get() {
    // The providers are called left to right, so their side effects happen in that order. A
    // provider that throws stops construction before the repository constructor runs.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), xProfileHistoryCommandProvider.get());
  }

  public static CorrespondenceRepository_Factory create(
      javax.inject.Provider<Scheduler> ioSchedulerProvider,
      javax.inject.Provider<Scheduler> mainThreadSchedulerProvider,
      javax.inject.Provider<SproutDisposableManager> disposableManagerProvider,
      javax.inject.Provider<GlobalDataRepository> dataRepositoryProvider,
      javax.inject.Provider<XProfileHistoryCommand> xProfileHistoryCommandProvider) {
    return new CorrespondenceRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, xProfileHistoryCommandProvider);
  }

  public static CorrespondenceRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, XProfileHistoryCommand xProfileHistoryCommand) {
    return new CorrespondenceRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, xProfileHistoryCommand);
  }
}
