/*
 * Assembles InboxViewModel instances for Dagger from fifteen providers. They supply an
 * EngagementBulkRepository, io and main-thread schedulers, SharedPreferences, global and user
 * data, a SingleLiveEvent of inline-action events with its UI handler, analytics, inbox config and
 * recent-search repositories, a disposable manager, a FunHouseUseCase, tags and coroutine
 * dispatchers. The constructor and create only store providers, and nothing is resolved until
 * get(). get() pulls every provider once and passes the values through newInstance to the view
 * model's constructor. Argument order must match that constructor exactly, since some parameters
 * share a type.
 */
package com.nordetia.android.legacy.inbox.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxRecentSearchRepository;
import com.nordetia.android.legacy.inbox.repository.EngagementRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Typed as EngagementRepository.EngagementBulkRepository, so the view model receives whatever
   * the graph binds to that type, whatever the field name suggests.
   */
  private final Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This has the same Scheduler type as ioSchedulerProvider, and only position separates them.
   * Swapping the two hands the view model each scheduler in the other's role.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The view model receives an existing SingleLiveEvent rather than making its own. If that
   * binding is scoped, other classes injected with it see the same events.
   */
  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The type is Analytics.AnalyticsProvider, not a javax Provider, so this field holds a Provider
   * of an AnalyticsProvider. get() unwraps only the outer layer.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<InboxConfigRepository> configRepositoryProvider;

  private final Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  /**
   * CoroutineDispatchers arrives alongside the two RxJava schedulers, so the view model is handed
   * threading choices for both coroutines and Rx streams.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InboxViewModel_Factory(Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InboxViewModel get() {
    // Each call resolves all fifteen providers in constructor order and returns a new view model.
    // Preferences, repositories and events are shared with other objects only if their own
    // bindings are scoped.
    return newInstance(inboxRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), configRepositoryProvider.get(), recentSearchRepositoryProvider.get(), disposableManagerProvider.get(), funHouseUseCaseProvider.get(), tagsRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Does no work beyond storing the providers, so building this Factory resolves no dependency.
   */
  public static InboxViewModel_Factory create(
      Provider<EngagementRepository.EngagementBulkRepository> inboxRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InboxViewModel_Factory(inboxRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, prefsProvider, globalDataRepositoryProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, userRepositoryProvider, analyticsProvider, configRepositoryProvider, recentSearchRepositoryProvider, disposableManagerProvider, funHouseUseCaseProvider, tagsRepositoryProvider, dispatchersProvider);
  }

  /**
   * Builds the view model from already-resolved values with no Provider indirection, so the same
   * construction can be done without a Factory instance.
   */
  public static InboxViewModel newInstance(EngagementRepository.EngagementBulkRepository inboxRepository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository,
      SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler, UserRepository userRepository,
      Analytics.AnalyticsProvider analyticsProvider, InboxConfigRepository configRepository,
      InboxRecentSearchRepository recentSearchRepository,
      SproutDisposableManager disposableManager, FunHouseUseCase funHouseUseCase,
      TagsRepository tagsRepository, CoroutineDispatchers dispatchers) {
    return new InboxViewModel(inboxRepository, ioScheduler, mainThreadScheduler, prefs, globalDataRepository, inboxIAEvents, inlineActionEventUIHandler, userRepository, analyticsProvider, configRepository, recentSearchRepository, disposableManager, funHouseUseCase, tagsRepository, dispatchers);
  }
}
