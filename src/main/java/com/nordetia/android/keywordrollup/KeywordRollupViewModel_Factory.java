/*
 * Creates KeywordRollupViewModel instances for Dagger from seven providers. They supply the
 * keyword rollup repository, shared preferences, the global data repository, a SingleLiveEvent of
 * inline action events, the inline action UI handler, analytics and the disposable manager. The
 * constructor and create() only store the providers. Each get() call pulls one value from each
 * provider and hands them to newInstance(), which calls the view model constructor in the same
 * order. newInstance() also builds the view model from ready values.
 */
package com.nordetia.android.keywordrollup;

import android.content.SharedPreferences;

import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.repository.EngagementRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordRollupViewModel_Factory implements Factory<KeywordRollupViewModel> {
  /**
   * Typed as the KeywordRollupRepository nested in EngagementRepository, so whatever binding
   * supplies that type backs the view model.
   */
  private final Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The view model receives whatever SingleLiveEvent this provider returns. Whether that event
   * object is shared with other consumers depends on how its binding is set up.
   */
  private final Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  /**
   * Holds an Analytics.AnalyticsProvider, which is a separate type from the javax.inject Provider
   * that wraps it.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public KeywordRollupViewModel_Factory(
      Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.keywordRepositoryProvider = keywordRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.inboxIAEventsProvider = inboxIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public KeywordRollupViewModel get() {
    // Every dependency is resolved per call, so requesting the view model twice asks each provider
    // twice.
    return newInstance(keywordRepositoryProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), inboxIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), analyticsProvider.get(), disposableManagerProvider.get());
  }

  public static KeywordRollupViewModel_Factory create(
      Provider<EngagementRepository.KeywordRollupRepository> keywordRepositoryProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> inboxIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new KeywordRollupViewModel_Factory(keywordRepositoryProvider, prefsProvider, globalDataRepositoryProvider, inboxIAEventsProvider, inlineActionEventUIHandlerProvider, analyticsProvider, disposableManagerProvider);
  }

  public static KeywordRollupViewModel newInstance(EngagementRepository.KeywordRollupRepository keywordRepository,
      SharedPreferences prefs, GlobalDataRepository globalDataRepository,
      SingleLiveEvent<InlineActionEvent> inboxIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler, Analytics.AnalyticsProvider analyticsProvider,
      SproutDisposableManager disposableManager) {
    // Argument order mirrors the view model constructor's parameter order. All seven parameters
    // have distinct types, so a mismatch would fail to compile rather than inject a wrong value.
    return new KeywordRollupViewModel(keywordRepository, prefs, globalDataRepository, inboxIAEvents, inlineActionEventUIHandler, analyticsProvider, disposableManager);
  }
}
