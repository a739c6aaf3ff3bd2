/*
 * Builds CorrespondenceRepository objects for dagger: create stores five providers in a new
 * factory, and get reads each of them once per call and hands the values to newInstance, which
 * calls the repository constructor in the same order.
 */
package com.nordetia.android.compose.repository;

import com.nordetia.android.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CorrespondenceRepository_Factory
    implements Factory<CorrespondenceRepository> {
  /**
   * The two Scheduler providers have the same type and are told apart only by position, io first
   * and main thread second, here and in every call below.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<TwitterProfileHistoryCommand> twitterProfileHistoryCommandProvider;

  /**
   * Only stores the providers; nothing is read from them until get.
   */
  public CorrespondenceRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<TwitterProfileHistoryCommand> twitterProfileHistoryCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.twitterProfileHistoryCommandProvider = twitterProfileHistoryCommandProvider;
  }

  /**
   * Each call builds a new repository; a provider that throws makes get throw before the
   * repository is constructed.
   */
  @Override
  public CorrespondenceRepository get() {
    return newInstance(
        ioSchedulerProvider.get(),
        mainThreadSchedulerProvider.get(),
        disposableManagerProvider.get(),
        dataRepositoryProvider.get(),
        twitterProfileHistoryCommandProvider.get());
  }

  public static CorrespondenceRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<TwitterProfileHistoryCommand> twitterProfileHistoryCommandProvider) {
    return new CorrespondenceRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, twitterProfileHistoryCommandProvider);
  }

  /**
   * Takes ready dependencies and skips the providers; arguments must keep the constructor's order,
   * since swapping the two schedulers would still compile.
   */
  public static CorrespondenceRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository,
      TwitterProfileHistoryCommand twitterProfileHistoryCommand) {
    return new CorrespondenceRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, twitterProfileHistoryCommand);
  }
}
