/*
 * Creates ReviewsViewModel objects for Dagger from eighteen stored providers. Each get() resolves
 * every provider in constructor order and forwards the results through newInstance() to the view
 * model constructor. create() stores the providers without resolving any of them. newInstance()
 * builds the view model from values the caller already holds. The view model receives two RxJava
 * schedulers and a coroutine dispatcher holder side by side, so both threading styles reach it
 * from this one place.
 */
package com.nordetia.android.legacy.reviews.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository;
import com.nordetia.android.legacy.reviews.repository.ReviewsRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.reviews.domain.GetReviewsUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
  private final Provider<ReviewsRepository> reviewsRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Has the same Scheduler type as ioSchedulerProvider, so only the second and third argument
   * positions keep the I/O and main-thread schedulers apart. Swapping them in any argument list
   * compiles silently.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  /**
   * Supplies the SingleLiveEvent carrying InlineActionEvent values. Whether the view model shares
   * this event object with other users depends on how the binding is scoped.
   */
  private final Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  /**
   * Although the field is named like the other providers, its element type is itself
   * Analytics.AnalyticsProvider. Calling get() on it therefore returns that analytics object, and
   * this object is what reaches the view model's analyticsProvider parameter.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<ReviewsConfigRepository> configRepositoryProvider;

  private final Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public ReviewsViewModel_Factory(Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetReviewsUseCase> getReviewsUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.reviewsIAEventsProvider = reviewsIAEventsProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public ReviewsViewModel get() {
    // Resolves all eighteen providers in one pass, in constructor order, each exactly once. Each
    // call to get() makes a new view model. A provider that throws stops construction before the
    // ReviewsViewModel constructor is reached.
    return newInstance(reviewsRepositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), reviewsIAEventsProvider.get(), inlineActionEventUIHandlerProvider.get(), analyticsProvider.get(), configRepositoryProvider.get(), recentSearchRepositoryProvider.get(), disposableManagerProvider.get(), funHouseUseCaseProvider.get(), tagsRepositoryProvider.get(), dispatchersProvider.get(), getReviewsUseCaseProvider.get(), textFormatterProvider.get());
  }

  /**
   * Wraps the eighteen providers in a new factory without calling any of them. Resolution is
   * deferred until get() runs.
   */
  public static ReviewsViewModel_Factory create(
      Provider<ReviewsRepository> reviewsRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<SingleLiveEvent<InlineActionEvent>> reviewsIAEventsProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetReviewsUseCase> getReviewsUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new ReviewsViewModel_Factory(reviewsRepositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, prefsProvider, globalDataRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, reviewsIAEventsProvider, inlineActionEventUIHandlerProvider, analyticsProvider, configRepositoryProvider, recentSearchRepositoryProvider, disposableManagerProvider, funHouseUseCaseProvider, tagsRepositoryProvider, dispatchersProvider, getReviewsUseCaseProvider, textFormatterProvider);
  }

  /**
   * Takes the already-resolved dependencies, including the AnalyticsProvider object rather than a
   * javax Provider. It constructs the view model directly, with no provider lookups.
   */
  public static ReviewsViewModel newInstance(ReviewsRepository reviewsRepository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository, UserRepository userRepository,
      GroupRepository groupRepository,
      SingleLiveEvent<InlineActionEvent> reviewsIAEvents,
      InlineActionEventUIHandler inlineActionEventUIHandler,
      Analytics.AnalyticsProvider analyticsProvider, ReviewsConfigRepository configRepository,
      ReviewsRecentSearchRepository recentSearchRepository,
      SproutDisposableManager disposableManager, FunHouseUseCase funHouseUseCase,
      TagsRepository tagsRepository, CoroutineDispatchers dispatchers,
      GetReviewsUseCase getReviewsUseCase, TextFormatter textFormatter) {
    return new ReviewsViewModel(reviewsRepository, ioScheduler, mainThreadScheduler, prefs, globalDataRepository, userRepository, groupRepository, reviewsIAEvents, inlineActionEventUIHandler, analyticsProvider, configRepository, recentSearchRepository, disposableManager, funHouseUseCase, tagsRepository, dispatchers, getReviewsUseCase, textFormatter);
  }
}
