/*
 * Creates InstagramHashtagDetailViewModel instances from seven providers: the hashtag feed
 * repository, the regram helper, the metadata scraper, the brand keyword repository, the
 * publishing manager, the coroutine dispatchers and the global data repository. The constructor
 * and create only store the providers, so nothing is resolved until get runs. get asks each
 * provider once, in the order the view model constructor takes them, and passes the results
 * through newInstance, so every call builds a new view model. Adding or removing a view model
 * dependency needs a matching field, constructor and create parameter, and newInstance argument.
 */
package com.nordetia.android.feeds.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.feeds.network.instagram.repository.FeedInstagramHashtagRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.regram.util.RegramUtil;
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramHashtagDetailViewModel_Factory implements Factory<InstagramHashtagDetailViewModel> {
  /**
   * Held as a provider rather than an instance, so the repository is resolved at each get and not
   * when the factory is built.
   */
  private final Provider<FeedInstagramHashtagRepository> instagramHashtagRepositoryProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<InstagramMetaDataScraper> instagramMetaDataScraperProvider;

  private final Provider<BrandKeywordRepository> keywordRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public InstagramHashtagDetailViewModel_Factory(
      Provider<FeedInstagramHashtagRepository> instagramHashtagRepositoryProvider,
      Provider<RegramUtil> regramUtilProvider,
      Provider<InstagramMetaDataScraper> instagramMetaDataScraperProvider,
      Provider<BrandKeywordRepository> keywordRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.instagramHashtagRepositoryProvider = instagramHashtagRepositoryProvider;
    this.regramUtilProvider = regramUtilProvider;
    this.instagramMetaDataScraperProvider = instagramMetaDataScraperProvider;
    this.keywordRepositoryProvider = keywordRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public InstagramHashtagDetailViewModel get() {
    // Java evaluates these seven get calls left to right, so a provider that throws stops
    // construction before the later providers are asked.
    return newInstance(instagramHashtagRepositoryProvider.get(), regramUtilProvider.get(), instagramMetaDataScraperProvider.get(), keywordRepositoryProvider.get(), publishingManagerProvider.get(), coroutineDispatchersProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a new factory on every call and resolves
   * none of the providers.
   */
  public static InstagramHashtagDetailViewModel_Factory create(
      Provider<FeedInstagramHashtagRepository> instagramHashtagRepositoryProvider,
      Provider<RegramUtil> regramUtilProvider,
      Provider<InstagramMetaDataScraper> instagramMetaDataScraperProvider,
      Provider<BrandKeywordRepository> keywordRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new InstagramHashtagDetailViewModel_Factory(instagramHashtagRepositoryProvider, regramUtilProvider, instagramMetaDataScraperProvider, keywordRepositoryProvider, publishingManagerProvider, coroutineDispatchersProvider, globalDataRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding all seven can build the view
   * model without going through any provider.
   */
  public static InstagramHashtagDetailViewModel newInstance(
      FeedInstagramHashtagRepository instagramHashtagRepository, RegramUtil regramUtil,
      InstagramMetaDataScraper instagramMetaDataScraper,
      BrandKeywordRepository keywordRepository, PublishingManager publishingManager,
      CoroutineDispatchers coroutineDispatchers, GlobalDataRepository globalDataRepository) {
    return new InstagramHashtagDetailViewModel(instagramHashtagRepository, regramUtil, instagramMetaDataScraper, keywordRepository, publishingManager, coroutineDispatchers, globalDataRepository);
  }
}
