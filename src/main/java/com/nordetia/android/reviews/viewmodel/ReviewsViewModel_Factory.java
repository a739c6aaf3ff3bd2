/*
 * Supplies ReviewsViewModel instances. Eleven providers are stored at construction, and each get()
 * call pulls one value from every provider and passes them by position to newInstance, which
 * invokes the view model constructor. create mirrors the constructor for callers that prefer a
 * static method. Because the arguments are positional and two of them share the Scheduler type,
 * the parameter order in the constructor, create, get and newInstance must stay aligned with the
 * ReviewsViewModel constructor.
 */
package com.nordetia.android.reviews.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.analytics.Analytics.AnalyticsProvider;
import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.repository.EngagementRepository.EngagementBulkRepository;
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  // Typed as EngagementBulkRepository but handed to the view model as its reviews repository
  // argument.
  private final Provider<EngagementBulkRepository> reviewsRepositoryProvider;

  // The two Scheduler providers are told apart only by position; exchanging them in a call to
  // create or the constructor still compiles, so the type checker cannot catch a swap.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // The view model receives whatever SingleLiveEvent this provider returns; if that is a shared
  // instance, events posted through it are seen by every other holder of the same object.
  private final Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  // This is a Provider of AnalyticsProvider, so its get() yields the AnalyticsProvider object
  // itself, not another provider.
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<ReviewsConfigRepository> configRepositoryProvider;

  private final Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider;

  // Passed to the view model as its disposable manager; this class never disposes anything itself.
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public ReviewsViewModel_Factory(
      Provider<EngagementBulkRepository> reviewsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.reviewsIAEventsProvider = reviewsIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Providers are read left to right in the view model's parameter order, with one get() each
    // per call, so building two view models resolves every provider twice.
    return newInstance(reviewsRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), reviewsIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), analyticsProvider.get(), configRepositoryProvider.get(), recentSearchRepositoryProvider.get(), disposableManagerProvider.get());
  }

  // Only stores the providers; none of them is queried until get() runs.
  public static ReviewsViewModel_Factory create(
      Provider<EngagementBulkRepository> reviewsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ReviewsViewModel_Factory(reviewsRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, prefsProvider, globalDataRepositoryProvider, reviewsIAEventsProvider, inlineActionEventUIHandlerProvider, analyticsProvider, configRepositoryProvider, recentSearchRepositoryProvider, disposableManagerProvider);
  }

  // Builds the view model from ready objects with no provider involved; the argument order is the
  // same one get() uses.
  public static ReviewsViewModel newInstance(EngagementBulkRepository reviewsRepository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository,
      SingleLiveEvent<InlineActionEvent> reviewsIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler, AnalyticsProvider analyticsProvider,
      ReviewsConfigRepository configRepository,
      ReviewsRecentSearchRepository recentSearchRepository,
      SproutDisposableManager disposableManager) {
    return new ReviewsViewModel(reviewsRepository, ioScheduler, mainThreadScheduler, prefs, globalDataRepository, reviewsIAEvents, inlineActionEventUIHandler, analyticsProvider, configRepository, recentSearchRepository, disposableManager);
  }
}
