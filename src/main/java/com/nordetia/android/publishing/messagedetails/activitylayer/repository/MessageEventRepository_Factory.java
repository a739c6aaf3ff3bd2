/*
 * Supplies MessageEventRepository objects to Dagger from nine providers, covering two schedulers,
 * data and disposable managers, and the history, comment and approval-detail commands and mapper.
 * create wraps the providers in a factory, and get resolves all of them and delegates to
 * newInstance. newInstance passes the values straight to the repository constructor in the same
 * order. The factory holds no state beyond the stored providers, and nothing is resolved before
 * get is called.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommand;
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommentCommand;
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentCommand;
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper;
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MessageEventRepository_Factory implements Factory<MessageEventRepository> {
  /**
   * Both scheduler providers have the same type, so only their position tells them apart. In the
   * constructor, create, get and newInstance, the io one always comes first and the main-thread
   * one second.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<MessageHistoryCommand> messageHistoryCommandProvider;

  private final Provider<MessageDetailsCommentCommand> messageDetailsCommentCommandProvider;

  private final Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider;

  private final Provider<MessageApprovalDetailCommand> messageApprovalDetailCommandProvider;

  private final Provider<MessageApprovalDetailCommentCommand> messageApprovalDetailCommentCommandProvider;

  /**
   * Stores the providers without resolving or checking them. A null provider only surfaces later,
   * as a NullPointerException in get.
   */
  public MessageEventRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MessageHistoryCommand> messageHistoryCommandProvider,
      Provider<MessageDetailsCommentCommand> messageDetailsCommentCommandProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider,
      Provider<MessageApprovalDetailCommand> messageApprovalDetailCommandProvider,
      Provider<MessageApprovalDetailCommentCommand> messageApprovalDetailCommentCommandProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.messageHistoryCommandProvider = messageHistoryCommandProvider;
    this.messageDetailsCommentCommandProvider = messageDetailsCommentCommandProvider;
    this.messageHistoryApiResponseMapperProvider = messageHistoryApiResponseMapperProvider;
    this.messageApprovalDetailCommandProvider = messageApprovalDetailCommandProvider;
    this.messageApprovalDetailCommentCommandProvider = messageApprovalDetailCommentCommandProvider;
  }

  /**
   * Resolves the nine providers left to right on every call and returns a new repository each
   * time. If any provider throws, the exception propagates and no repository is built.
   */
  @Override
  public MessageEventRepository get() {
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), messageHistoryCommandProvider.get(), messageDetailsCommentCommandProvider.get(), messageHistoryApiResponseMapperProvider.get(), messageApprovalDetailCommandProvider.get(), messageApprovalDetailCommentCommandProvider.get());
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory and does no other work.
   */
  public static MessageEventRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<MessageHistoryCommand> messageHistoryCommandProvider,
      Provider<MessageDetailsCommentCommand> messageDetailsCommentCommandProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider,
      Provider<MessageApprovalDetailCommand> messageApprovalDetailCommandProvider,
      Provider<MessageApprovalDetailCommentCommand> messageApprovalDetailCommentCommandProvider) {
    return new MessageEventRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, messageHistoryCommandProvider, messageDetailsCommentCommandProvider, messageHistoryApiResponseMapperProvider, messageApprovalDetailCommandProvider, messageApprovalDetailCommentCommandProvider);
  }

  /**
   * Builds the repository from ready values without going through providers. The argument order
   * must match the constructor's. Because the two schedulers share a type, swapping them would
   * still compile but would pass each scheduler in the other's place.
   */
  public static MessageEventRepository newInstance(
      Scheduler ioScheduler,
      Scheduler mainThreadScheduler,
      GlobalDataRepository dataRepository, SproutDisposableManager disposableManager,
      MessageHistoryCommand messageHistoryCommand,
      MessageDetailsCommentCommand messageDetailsCommentCommand,
      MessageHistoryApiResponseMapper messageHistoryApiResponseMapper,
      MessageApprovalDetailCommand messageApprovalDetailCommand,
      MessageApprovalDetailCommentCommand messageApprovalDetailCommentCommand) {
    return new MessageEventRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, messageHistoryCommand, messageDetailsCommentCommand, messageHistoryApiResponseMapper, messageApprovalDetailCommand, messageApprovalDetailCommentCommand);
  }
}
