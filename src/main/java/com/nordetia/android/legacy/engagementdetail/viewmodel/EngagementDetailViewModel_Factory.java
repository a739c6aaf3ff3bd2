/*
 * Builds EngagementDetailViewModel instances for Dagger from sixteen javax.inject Providers that
 * are stored once, either by the constructor or by create. Each get() call asks every provider for
 * a value and passes the values in a fixed order to newInstance, which calls the view-model
 * constructor. The factory holds no other state and caches nothing, so whether two view models
 * share a dependency depends only on how each Provider scopes its value. newInstance can also be
 * called directly when the caller already holds resolved dependencies.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.action.InboxMessageDataEvent;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewStateMapper;
import com.nordetia.android.legacy.engagementdetail.repository.EngagementDetailRepository;
import com.nordetia.android.legacy.inbox.InlineActionEventEmitter;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Silences lint and nullness checks that would otherwise flag raw and unchecked generic types such
 * as the providers of SingleLiveEvent and Subject; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EngagementDetailViewModel_Factory implements Factory<EngagementDetailViewModel> {
  // Each provider field is final and set exactly once in the constructor; none is null-checked, so
  // a null provider fails only when get() dereferences it.
  private final Provider<EngagementDetailRepository> repositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EngagementDetailViewStateMapper> viewStateMapperProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  // The IO and main-thread schedulers share the type Provider<Scheduler>, so only their position
  // in the constructor, create and newInstance tells them apart; swapping the two arguments still
  // compiles, and the view model would receive each scheduler in the other's place.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  // Parameters come in the same order as the fields and as the parameters of newInstance; that
  // order matters because the two Scheduler providers cannot be told apart by type.
  public EngagementDetailViewModel_Factory(Provider<EngagementDetailRepository> repositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EngagementDetailViewStateMapper> viewStateMapperProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    // Plain assignments with no validation, so a null provider is accepted here and only fails
    // later inside get().
    this.repositoryProvider = repositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.emitterProvider = emitterProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.inlineActionsObservableProvider = inlineActionsObservableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  // Resolves the providers at call time, left to right in argument order, and builds a new view
  // model on every call; if any provider's get() throws, the exception propagates and no instance
  // is created.
  @Override
  public EngagementDetailViewModel get() {
    return newInstance(repositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), userRepositoryProvider.get(), viewStateMapperProvider.get(), emitterProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), tagsRepositoryProvider.get(), analyticsProvider.get(), dispatchersProvider.get(), funHouseUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor; every call returns a new factory, and
  // nothing is shared between factories built this way.
  public static EngagementDetailViewModel_Factory create(
      Provider<EngagementDetailRepository> repositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EngagementDetailViewStateMapper> viewStateMapperProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    return new EngagementDetailViewModel_Factory(repositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, userRepositoryProvider, viewStateMapperProvider, emitterProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, tagsRepositoryProvider, analyticsProvider, dispatchersProvider, funHouseUseCaseProvider);
  }

  // Calls the EngagementDetailViewModel constructor directly with already-resolved dependencies in
  // the same sixteen-argument order; when a dependency is added or removed, the fields, the
  // constructor, create, get and this method must all change in step or the arguments shift
  // position.
  public static EngagementDetailViewModel newInstance(EngagementDetailRepository repository,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      UserRepository userRepository, EngagementDetailViewStateMapper viewStateMapper,
      InlineActionEventEmitter emitter, SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, SproutDisposableManager disposableManager,
      TagsRepository tagsRepository, Analytics.AnalyticsProvider analytics,
      CoroutineDispatchers dispatchers, FunHouseUseCase funHouseUseCase) {
    return new EngagementDetailViewModel(repository, groupRepository, permissionRepository, userRepository, viewStateMapper, emitter, inboxIAEvents, inlineActionEventUIHandler, inlineActionsObservable, ioScheduler, mainThreadScheduler, disposableManager, tagsRepository, analytics, dispatchers, funHouseUseCase);
  }
}
