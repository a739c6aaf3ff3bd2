/*
 * Builds ReviewsListViewModel for Dagger from thirteen providers covering repositories, use cases,
 * analytics, crash reporting, text formatting and coroutine dispatchers. The constructor and
 * create only store the providers. get() resolves each one in parameter order and passes the
 * results to newInstance, which calls the view model constructor. The view model receives a
 * ReviewsListRepository directly and also a GetReviewsListUseCase, which
 * GetReviewsListUseCase_Factory builds around a ReviewsListRepository, so the view model can reach
 * a repository both ways. Nothing is cached here, so each get() produces a new view model.
 */
package com.nordetia.android.reviews.list.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.inlineActions.domain.BasicInlineActionUseCase;
import com.nordetia.android.core.inlineActions.domain.TagInlineActionUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsRecentSearchRepository;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.reviews.list.data.ReviewsListRepository;
import com.nordetia.android.reviews.list.domain.GetReviewsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsListViewModel_Factory implements Factory<ReviewsListViewModel> {
  /**
   * Typed against the ReviewsListRepository interface, not ReviewsListRepositoryImpl. Which
   * implementation the view model gets therefore depends on the binding that fills this provider.
   */
  private final Provider<ReviewsListRepository> reviewsListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * The same ReviewsConfigRepository type that ReviewsListRepositoryImpl_Factory passes to the
   * repository, held here under the name configRepository.
   */
  private final Provider<ReviewsConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Wraps its own ReviewsListRepository, as GetReviewsListUseCase_Factory.newInstance shows, so it
   * is a second path to repository data next to the field above.
   */
  private final Provider<GetReviewsListUseCase> getReviewsListUseCaseProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PermissionRepository> permissionsRepositoryProvider;

  /**
   * Basic and tag inline actions come in as two separate use cases. They sit at the tenth and
   * thirteenth positions in every parameter list of this class.
   */
  private final Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider;

  private final Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider;

  /**
   * Crash reporting is injected here and also into the repository through
   * ReviewsListRepositoryImpl_Factory.
   */
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider;

  /**
   * All thirteen parameters have distinct types. Swapping two arguments fails to compile rather
   * than silently wiring the wrong dependency, but the order must still match get(), create and
   * newInstance.
   */
  public ReviewsListViewModel_Factory(
      Provider<ReviewsListRepository> reviewsListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetReviewsListUseCase> getReviewsListUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    this.reviewsListRepositoryProvider = reviewsListRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getReviewsListUseCaseProvider = getReviewsListUseCaseProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.basicInlineActionUseCaseProvider = basicInlineActionUseCaseProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.tagInlineActionUseCaseProvider = tagInlineActionUseCaseProvider;
  }

  @Override
  public ReviewsListViewModel get() {
    // Calls all thirteen providers before constructing anything, so a failure in any one stops the
    // build with no partial view model. Each call returns a new ReviewsListViewModel built from
    // freshly resolved dependencies.
    return newInstance(reviewsListRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), analyticsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get(), getReviewsListUseCaseProvider.get(), textFormatterProvider.get(), permissionsRepositoryProvider.get(), basicInlineActionUseCaseProvider.get(), recentSearchRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), tagInlineActionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the providers and resolves none of them.
   */
  public static ReviewsListViewModel_Factory create(
      Provider<ReviewsListRepository> reviewsListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ReviewsConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetReviewsListUseCase> getReviewsListUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PermissionRepository> permissionsRepositoryProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<ReviewsRecentSearchRepository> recentSearchRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    return new ReviewsListViewModel_Factory(reviewsListRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, analyticsProvider, configRepositoryProvider, dispatchersProvider, getReviewsListUseCaseProvider, textFormatterProvider, permissionsRepositoryProvider, basicInlineActionUseCaseProvider, recentSearchRepositoryProvider, firebaseCrashlyticsProvider, tagInlineActionUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values. get() delegates here so construction
   * happens in a single place.
   */
  public static ReviewsListViewModel newInstance(ReviewsListRepository reviewsListRepository,
      UserRepository userRepository, GroupRepository groupRepository,
      Analytics.AnalyticsProvider analyticsProvider, ReviewsConfigRepository configRepository,
      CoroutineDispatchers dispatchers, GetReviewsListUseCase getReviewsListUseCase,
      TextFormatter textFormatter, PermissionRepository permissionsRepository,
      BasicInlineActionUseCase basicInlineActionUseCase,
      ReviewsRecentSearchRepository recentSearchRepository,
      FirebaseCrashlytics firebaseCrashlytics, TagInlineActionUseCase tagInlineActionUseCase) {
    return new ReviewsListViewModel(reviewsListRepository, userRepository, groupRepository, analyticsProvider, configRepository, dispatchers, getReviewsListUseCase, textFormatter, permissionsRepository, basicInlineActionUseCase, recentSearchRepository, firebaseCrashlytics, tagInlineActionUseCase);
  }
}
