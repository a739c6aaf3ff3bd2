/*
 * Builds ReviewsMessageDataSourceFactory objects for Dagger from three providers: a reviews
 * command, the global data repository and a fetch-times utility. The constructor and create only
 * store the providers. Each get() call pulls one value from every provider, in the order command,
 * repository, utility, and passes them to newInstance, which calls the constructor directly.
 */
package com.nordetia.android.legacy.reviews.repository.paging;

import com.nordetia.android.legacy.adapters.util.FetchTimesUtil;
import com.nordetia.android.legacy.api.commands.ReviewsCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsMessageDataSourceFactory_Factory implements Factory<ReviewsMessageDataSourceFactory> {
  private final Provider<ReviewsCommand> reviewsCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  public ReviewsMessageDataSourceFactory_Factory(
      Provider<ReviewsCommand> reviewsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    this.reviewsCommandProvider = reviewsCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
  }

  @Override
  public ReviewsMessageDataSourceFactory get() {
    // Nothing is cached here, so each call builds a new instance; whether the three dependencies
    // are shared depends on how their providers are bound.
    return newInstance(reviewsCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  public static ReviewsMessageDataSourceFactory_Factory create(
      Provider<ReviewsCommand> reviewsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new ReviewsMessageDataSourceFactory_Factory(reviewsCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object without providers.
   */
  public static ReviewsMessageDataSourceFactory newInstance(ReviewsCommand reviewsCommand,
      GlobalDataRepository globalDataRepository, FetchTimesUtil fetchTimesUtil) {
    return new ReviewsMessageDataSourceFactory(reviewsCommand, globalDataRepository, fetchTimesUtil);
  }
}
