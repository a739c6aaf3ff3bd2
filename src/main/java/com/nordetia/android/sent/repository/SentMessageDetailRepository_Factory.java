/*
 * Supplies SentMessageDetailRepository instances to Dagger from five providers: two Schedulers, a
 * disposable manager, an InboxMessageDetailCommand and a GlobalDataRepository. get() resolves each
 * provider once per call and hands the values to newInstance, which calls the repository
 * constructor with the arguments in the same order. create is the static entry point that wraps
 * the providers.
 */
package com.nordetia.android.sent.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.networking.InboxMessageDetailCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SentMessageDetailRepository_Factory implements Factory<SentMessageDetailRepository> {
  /**
   * Both scheduler providers have the type Scheduler, so only their position tells them apart;
   * swapping the io and main-thread arguments here or in the constructor call would still compile
   * but would hand the repository the wrong scheduler for each role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Declared with the inbox detail command type and passed to the repository constructor under
   * that type as its fourth argument.
   */
  private final Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  public SentMessageDetailRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.sentMessageDetailCommandProvider = sentMessageDetailCommandProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Calls every provider's get() on each invocation, so unscoped providers give each new
   * repository its own dependencies; the argument order must match newInstance exactly because the
   * two Scheduler values are matched only by position.
   */
  @Override
  public SentMessageDetailRepository get() {
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), sentMessageDetailCommandProvider.get(), dataRepositoryProvider.get());
  }

  public static SentMessageDetailRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InboxMessageDetailCommand> sentMessageDetailCommandProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider) {
    return new SentMessageDetailRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, sentMessageDetailCommandProvider, dataRepositoryProvider);
  }

  public static SentMessageDetailRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      InboxMessageDetailCommand sentMessageDetailCommand, GlobalDataRepository dataRepository) {
    return new SentMessageDetailRepository(ioScheduler, mainThreadScheduler, disposableManager, sentMessageDetailCommand, dataRepository);
  }
}
