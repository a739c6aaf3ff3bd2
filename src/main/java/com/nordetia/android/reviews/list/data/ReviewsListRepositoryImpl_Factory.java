/*
 * Builds ReviewsListRepositoryImpl for Dagger from nine injected providers. The constructor and
 * create only store the providers, so nothing is resolved when the factory is made. get() pulls
 * one value from each provider in parameter order and hands them to newInstance, which calls the
 * repository constructor. Callers that already hold the dependencies can use newInstance directly
 * and skip the providers. No result is cached, so every get() call builds a new repository.
 */
package com.nordetia.android.reviews.list.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.inlineActions.data.InlineActionRepository;
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.reviews.data.source.network.ReviewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsListRepositoryImpl_Factory implements Factory<ReviewsListRepositoryImpl> {
  /**
   * Providers are held instead of instances so that each dependency is resolved only at the moment
   * get() runs, not when the factory is built.
   */
  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider;

  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only assigns the nine fields, which are final and never replaced. The parameter order here
   * mirrors create and newInstance, so adding a dependency means changing all three signatures
   * together.
   */
  public ReviewsListRepositoryImpl_Factory(Provider<FetchTimesUtil> fetchTimesUtilProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.reviewsConfigRepositoryProvider = reviewsConfigRepositoryProvider;
    this.inlineActionRepositoryProvider = inlineActionRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewsListRepositoryImpl get() {
    // Resolves every provider before the constructor runs, so an exception from any one of them
    // means no repository is built. Each call asks all nine providers again and returns a fresh
    // ReviewsListRepositoryImpl.
    return newInstance(fetchTimesUtilProvider.get(), reviewsServiceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), reviewsConfigRepositoryProvider.get(), inlineActionRepositoryProvider.get(), dispatchersProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It stores the providers without
   * resolving any of them.
   */
  public static ReviewsListRepositoryImpl_Factory create(
      Provider<FetchTimesUtil> fetchTimesUtilProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ReviewsListRepositoryImpl_Factory(fetchTimesUtilProvider, reviewsServiceProvider, groupRepositoryProvider, userRepositoryProvider, firebaseCrashlyticsProvider, reviewsConfigRepositoryProvider, inlineActionRepositoryProvider, dispatchersProvider, analyticsProvider);
  }

  /**
   * Constructs the repository from values that are already resolved. get() goes through here, so
   * both paths build the object the same way.
   */
  public static ReviewsListRepositoryImpl newInstance(FetchTimesUtil fetchTimesUtil,
      ReviewsService reviewsService, GroupRepository groupRepository,
      UserRepository userRepository, FirebaseCrashlytics firebaseCrashlytics,
      ReviewsConfigRepository reviewsConfigRepository,
      InlineActionRepository inlineActionRepository, CoroutineDispatchers dispatchers,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new ReviewsListRepositoryImpl(fetchTimesUtil, reviewsService, groupRepository, userRepository, firebaseCrashlytics, reviewsConfigRepository, inlineActionRepository, dispatchers, analyticsProvider);
  }
}
