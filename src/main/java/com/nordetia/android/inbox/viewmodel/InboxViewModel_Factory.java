/*
 * Builds InboxViewModel objects for Dagger from eleven dependency providers. The constructor, or
 * the static create, stores the providers without reading them. Only get reads them, one call each
 * in constructor-argument order, and passes the results to newInstance, which forwards them
 * unchanged to the InboxViewModel constructor. Nothing is cached, so every get call yields a new
 * view model, and no dependency is resolved before a view model is built. newInstance can also be
 * called directly with ready-made objects, which skips the providers.
 */
package com.nordetia.android.inbox.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.analytics.Analytics.AnalyticsProvider;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository;
import com.nordetia.android.inbox.repository.EngagementRepository.EngagementBulkRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<EngagementBulkRepository> inboxRepositoryProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only argument position tells
   * the I/O one from the main-thread one. Swapping them at a call site still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The generic type SingleLiveEvent<InlineActionEvent> must match the bound type exactly for
   * Dagger to resolve this provider.
   */
  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<InboxConfigRepository> configRepositoryProvider;

  private final Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * No provider is checked for null here; a null provider causes a NullPointerException only when
   * get runs.
   */
  public InboxViewModel_Factory(Provider<EngagementBulkRepository> inboxRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Calls each provider's get exactly once per view model, left to right as listed. Any work or
   * failure inside a provider therefore happens here, not when the factory is constructed.
   */
  @Override
  public InboxViewModel get() {
    return newInstance(inboxRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), analyticsProvider.get(), configRepositoryProvider.get(), recentSearchRepositoryProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Has the same effect as the constructor; it lets callers get the factory through a static
   * method with the same argument order.
   */
  public static InboxViewModel_Factory create(
      Provider<EngagementBulkRepository> inboxRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<InboxConfigRepository> configRepositoryProvider,
      Provider<InboxRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new InboxViewModel_Factory(inboxRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, prefsProvider, globalDataRepositoryProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, analyticsProvider, configRepositoryProvider, recentSearchRepositoryProvider, disposableManagerProvider);
  }

  /**
   * Passes every argument straight through with no checks, so null values reach the InboxViewModel
   * constructor as given. The argument order must match that constructor, above all the two
   * Scheduler parameters, which the compiler cannot tell apart.
   */
  public static InboxViewModel newInstance(EngagementBulkRepository inboxRepository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository, SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler, AnalyticsProvider analyticsProvider,
      InboxConfigRepository configRepository, InboxRecentSearchRepository recentSearchRepository,
      SproutDisposableManager disposableManager) {
    return new InboxViewModel(inboxRepository, ioScheduler, mainThreadScheduler, prefs, globalDataRepository, inboxIAEvents, inlineActionEventUIHandler, analyticsProvider, configRepository, recentSearchRepository, disposableManager);
  }
}
