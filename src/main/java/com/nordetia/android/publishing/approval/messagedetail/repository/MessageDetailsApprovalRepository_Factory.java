/*
 * Assembles MessageDetailsApprovalRepository from five providers: two schedulers, the global data
 * repository, a disposable manager and an action command. get() pulls one value from each provider
 * in constructor order and hands them to newInstance, which calls the constructor, so every get()
 * yields a new repository. create() only stores the providers and resolves nothing until get()
 * runs.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository;

import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MessageDetailsApprovalRepository_Factory implements Factory<MessageDetailsApprovalRepository> {
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * them apart. Swapping them still compiles, but each kind of work would then run on the other's
   * scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ActionCommand<Object>> actionCommandProvider;

  public MessageDetailsApprovalRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ActionCommand<Object>> actionCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.actionCommandProvider = actionCommandProvider;
  }

  @Override
  public MessageDetailsApprovalRepository get() {
    // This order must mirror the repository constructor, with the io scheduler first and the
    // main-thread scheduler second.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), actionCommandProvider.get());
  }

  public static MessageDetailsApprovalRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ActionCommand<Object>> actionCommandProvider) {
    return new MessageDetailsApprovalRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, actionCommandProvider);
  }

  /**
   * Builds a repository directly when all five dependencies are already at hand, without going
   * through the providers.
   */
  public static MessageDetailsApprovalRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      SproutDisposableManager disposableManager, ActionCommand<Object> actionCommand) {
    return new MessageDetailsApprovalRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, actionCommand);
  }
}
