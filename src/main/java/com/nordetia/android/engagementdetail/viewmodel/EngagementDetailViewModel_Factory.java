/*
 * Builds EngagementDetailViewModel instances for dependency injection from twelve javax.inject
 * providers, one per constructor argument. The constructor and create only store the providers, so
 * nothing is resolved until get() runs. get() then pulls one value from every provider and passes
 * them in a fixed positional order to newInstance, which calls the view model constructor. Whether
 * two get() calls share a repository, scheduler or subject depends on how each provider is scoped,
 * not on this class.
 */
package com.nordetia.android.engagementdetail.viewmodel;

import com.nordetia.android.action.InboxMessageDataEvent;
import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.engagementdetail.model.EngagementDetailViewStateMapper;
import com.nordetia.android.engagementdetail.repository.EngagementDetailRepository;
import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class EngagementDetailViewModel_Factory implements Factory<EngagementDetailViewModel> {
  private final Provider<EngagementDetailRepository> repositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<EngagementDetailViewStateMapper> viewStateMapperProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  /**
   * The IO and main-thread schedulers share the type Provider<Scheduler>, so only their position
   * in the constructor, create and get() tells them apart; swapping them would still compile but
   * would hand each scheduler to the other's parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  /**
   * Only assigns the providers and calls none of them, so an error raised by a provider shows up
   * later, when get() first runs.
   */
  public EngagementDetailViewModel_Factory(
      Provider<EngagementDetailRepository> repositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EngagementDetailViewStateMapper> viewStateMapperProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.emitterProvider = emitterProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.inlineActionsObservableProvider = inlineActionsObservableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public EngagementDetailViewModel get() {
    return newInstance(repositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), viewStateMapperProvider.get(), emitterProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), tagsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same providers in the same order and
   * returns a factory that has not resolved any of them yet.
   */
  public static EngagementDetailViewModel_Factory create(
      Provider<EngagementDetailRepository> repositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EngagementDetailViewStateMapper> viewStateMapperProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    return new EngagementDetailViewModel_Factory(repositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, viewStateMapperProvider, emitterProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, tagsRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * The parameter order mirrors get() and the view model constructor, and because the two
   * Scheduler parameters are adjacent and of one type, callers must pass the IO scheduler before
   * the main-thread one.
   */
  public static EngagementDetailViewModel newInstance(
      EngagementDetailRepository repository, GroupRepository groupRepository,
      PermissionRepository permissionRepository, EngagementDetailViewStateMapper viewStateMapper,
      InlineActionEventEmitter emitter, SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      TagsRepository tagsRepository) {
    return new EngagementDetailViewModel(repository, groupRepository, permissionRepository, viewStateMapper, emitter, inboxIAEvents, inlineActionEventUIHandler, inlineActionsObservable, ioScheduler, mainThreadScheduler, disposableManager, tagsRepository);
  }
}
