/*
 * Builds ReviewsMessageDataSourceFactory objects for the dependency graph. The constructor keeps
 * three providers, and get() asks each one for a value and hands the three results to newInstance,
 * which calls the target constructor. create is a static shorthand for the constructor, and
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package com.nordetia.android.reviews.repository.paging;

import com.nordetia.android.adapters.util.FetchTimesUtil;
import com.nordetia.android.api.commands.ReviewsCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsMessageDataSourceFactory_Factory implements Factory<ReviewsMessageDataSourceFactory> {
  private final Provider<ReviewsCommand> reviewsCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  public ReviewsMessageDataSourceFactory_Factory(Provider<ReviewsCommand> reviewsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    this.reviewsCommandProvider = reviewsCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
  }

  @Override
  public ReviewsMessageDataSourceFactory get() {
    // Each provider is queried on every call, in constructor-argument order, so the providers
    // decide whether the factory receives fresh or shared dependencies, not this class.
    return newInstance(reviewsCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  public static ReviewsMessageDataSourceFactory_Factory create(
      Provider<ReviewsCommand> reviewsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new ReviewsMessageDataSourceFactory_Factory(reviewsCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  // No null checks are made here; the arguments reach the constructor unchanged.
  public static ReviewsMessageDataSourceFactory newInstance(ReviewsCommand reviewsCommand,
      GlobalDataRepository globalDataRepository, FetchTimesUtil fetchTimesUtil) {
    return new ReviewsMessageDataSourceFactory(reviewsCommand, globalDataRepository, fetchTimesUtil);
  }
}
