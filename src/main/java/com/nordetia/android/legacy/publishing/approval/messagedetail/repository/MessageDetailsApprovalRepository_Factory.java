/*
 * Builds MessageDetailsApprovalRepository objects from seven dependencies, each held as a
 * provider. The constructor or create only stores the providers. get() then calls each provider
 * once, in constructor-argument order, and passes the values to newInstance, which invokes the
 * repository's constructor. newInstance can also be called directly with ready values.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.repository;

import com.nordetia.android.legacy.api.commands.ActionCommand;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MessageDetailsApprovalRepository_Factory implements Factory<MessageDetailsApprovalRepository> {
  /**
   * Two providers share the Scheduler type, so only their position tells them apart: the first
   * argument is the IO scheduler and the second the main-thread one. Swapping them at a call site
   * still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Because the field is typed as ActionCommand<Object>, only a provider of that exact
   * parameterization can be passed here.
   */
  private final Provider<ActionCommand<Object>> actionCommandProvider;

  public MessageDetailsApprovalRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ActionCommand<Object>> actionCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.actionCommandProvider = actionCommandProvider;
  }

  @Override
  public MessageDetailsApprovalRepository get() {
    // Every call asks all seven providers anew and builds a new repository. Whether the
    // schedulers, repositories or manager are shared between repositories depends on how those
    // providers are scoped.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get(), actionCommandProvider.get());
  }

  public static MessageDetailsApprovalRepository_Factory create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ActionCommand<Object>> actionCommandProvider) {
    return new MessageDetailsApprovalRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, userRepositoryProvider, dispatchersProvider, actionCommandProvider);
  }

  /**
   * Argument order must match the repository constructor exactly. The two Scheduler parameters sit
   * next to each other and have the same type, so the compiler will not catch a mix-up.
   */
  public static MessageDetailsApprovalRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      SproutDisposableManager disposableManager, UserRepository userRepository,
      CoroutineDispatchers dispatchers, ActionCommand<Object> actionCommand) {
    return new MessageDetailsApprovalRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, userRepository, dispatchers, actionCommand);
  }
}
