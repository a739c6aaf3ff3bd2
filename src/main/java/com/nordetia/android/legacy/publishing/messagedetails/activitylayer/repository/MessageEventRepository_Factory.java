/*
 * Builds MessageEventRepository objects for Dagger. The factory holds one Provider for each
 * constructor dependency. Every get() call asks each provider for a value and passes the six
 * values, in constructor order, to newInstance, which calls the repository constructor. create()
 * is the static entry point that wires the providers into a new factory. The factory keeps no
 * state besides the providers, so each get() returns a new repository, and whether its
 * dependencies are shared depends only on how the providers behave.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentService;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryService;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageEventRepository_Factory implements Factory<MessageEventRepository> {
  /**
   * The providers are stored but not read here; they are read only inside get(), so the
   * dependencies are resolved at each call rather than when the factory is built.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<MessageHistoryService> messageHistoryServiceProvider;

  private final Provider<MessageDetailsCommentService> messageDetailsCommentServiceProvider;

  private final Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider;

  public MessageEventRepository_Factory(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<MessageHistoryService> messageHistoryServiceProvider,
      Provider<MessageDetailsCommentService> messageDetailsCommentServiceProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.messageHistoryServiceProvider = messageHistoryServiceProvider;
    this.messageDetailsCommentServiceProvider = messageDetailsCommentServiceProvider;
    this.messageHistoryApiResponseMapperProvider = messageHistoryApiResponseMapperProvider;
  }

  @Override
  public MessageEventRepository get() {
    // Each provider is queried once per call, from left to right. If one throws, the later
    // providers are not queried and no repository is built.
    return newInstance(disposableManagerProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), messageHistoryServiceProvider.get(), messageDetailsCommentServiceProvider.get(), messageHistoryApiResponseMapperProvider.get());
  }

  public static MessageEventRepository_Factory create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<MessageHistoryService> messageHistoryServiceProvider,
      Provider<MessageDetailsCommentService> messageDetailsCommentServiceProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider) {
    return new MessageEventRepository_Factory(disposableManagerProvider, userRepositoryProvider, groupRepositoryProvider, messageHistoryServiceProvider, messageDetailsCommentServiceProvider, messageHistoryApiResponseMapperProvider);
  }

  /**
   * Skips the providers completely: the caller's objects go straight to the constructor, so any
   * code that already holds the six dependencies can build a repository.
   */
  public static MessageEventRepository newInstance(SproutDisposableManager disposableManager,
      UserRepository userRepository, GroupRepository groupRepository,
      MessageHistoryService messageHistoryService,
      MessageDetailsCommentService messageDetailsCommentService,
      MessageHistoryApiResponseMapper messageHistoryApiResponseMapper) {
    return new MessageEventRepository(disposableManager, userRepository, groupRepository, messageHistoryService, messageDetailsCommentService, messageHistoryApiResponseMapper);
  }
}
