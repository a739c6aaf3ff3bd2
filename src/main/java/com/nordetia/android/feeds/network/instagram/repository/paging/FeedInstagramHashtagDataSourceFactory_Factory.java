/*
 * Builds the hashtag paging data source factory. Each get() resolves the global data and brand
 * keyword repositories once, but hands over the command provider itself unresolved.
 */
package com.nordetia.android.feeds.network.instagram.repository.paging;

import com.nordetia.android.api.commands.InstagramHashtagFeedsCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInstagramHashtagDataSourceFactory_Factory implements Factory<FeedInstagramHashtagDataSourceFactory> {
  /**
   * Kept as a Provider and passed on as one, so the data source factory decides when, and how
   * often, to obtain a command. Depending on the provider's scoping, each request may yield a new
   * command object.
   */
  private final Provider<InstagramHashtagFeedsCommand> hashtagsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<BrandKeywordRepository> keywordRepositoryProvider;

  public FeedInstagramHashtagDataSourceFactory_Factory(
      Provider<InstagramHashtagFeedsCommand> hashtagsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BrandKeywordRepository> keywordRepositoryProvider) {
    this.hashtagsProvider = hashtagsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.keywordRepositoryProvider = keywordRepositoryProvider;
  }

  @Override
  public FeedInstagramHashtagDataSourceFactory get() {
    // Builds a new data source factory on every call. The two repositories stay fixed for that
    // factory's lifetime, while obtaining the command is left for later.
    return newInstance(hashtagsProvider, globalDataRepositoryProvider.get(), keywordRepositoryProvider.get());
  }

  public static FeedInstagramHashtagDataSourceFactory_Factory create(
      Provider<InstagramHashtagFeedsCommand> hashtagsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<BrandKeywordRepository> keywordRepositoryProvider) {
    return new FeedInstagramHashtagDataSourceFactory_Factory(hashtagsProvider, globalDataRepositoryProvider, keywordRepositoryProvider);
  }

  public static FeedInstagramHashtagDataSourceFactory newInstance(
      Provider<InstagramHashtagFeedsCommand> hashtagsProvider,
      GlobalDataRepository globalDataRepository, BrandKeywordRepository keywordRepository) {
    return new FeedInstagramHashtagDataSourceFactory(hashtagsProvider, globalDataRepository, keywordRepository);
  }
}
