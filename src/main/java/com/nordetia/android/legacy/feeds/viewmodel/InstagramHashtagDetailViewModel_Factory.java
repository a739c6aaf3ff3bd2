/*
 * Builds InstagramHashtagDetailViewModel instances for Dagger from seven dependency providers,
 * among them repositories, a metadata scraper, the publishing manager and coroutine dispatchers.
 * The constructor only stores the providers. get() resolves each one and passes the values to
 * newInstance, which calls the view model constructor. create is the static entry point that wraps
 * a set of providers without resolving any of them.
 */
package com.nordetia.android.legacy.feeds.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.legacy.feeds.network.instagram.repository.FeedInstagramHashtagRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.regram.util.RegramUtil;
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramHashtagDetailViewModel_Factory implements Factory<InstagramHashtagDetailViewModel> {
  private final Provider<FeedInstagramHashtagRepository> instagramHashtagRepositoryProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<InstagramMetaDataScraper> instagramMetaDataScraperProvider;

  private final Provider<BrandKeywordRepository> keywordRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The stored providers mirror the view model constructor's parameters one to one and in the same
   * order. Adding or removing a dependency means changing it here, in create, in get() and in
   * newInstance, at the same position each time.
   */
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
    // Providers are resolved left to right in the constructor's parameter order, on every call.
    // Each call therefore yields a fresh view model, while whether dependencies are shared depends
    // on their own bindings.
    return newInstance(instagramHashtagRepositoryProvider.get(), regramUtilProvider.get(), instagramMetaDataScraperProvider.get(), keywordRepositoryProvider.get(), publishingManagerProvider.get(), coroutineDispatchersProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * create does no caching. Each call returns a new factory holding the given providers.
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
   * newInstance bypasses the providers entirely, so a view model can be built directly from
   * explicit objects.
   */
  public static InstagramHashtagDetailViewModel newInstance(
      FeedInstagramHashtagRepository instagramHashtagRepository, RegramUtil regramUtil,
      InstagramMetaDataScraper instagramMetaDataScraper,
      BrandKeywordRepository keywordRepository, PublishingManager publishingManager,
      CoroutineDispatchers coroutineDispatchers, GlobalDataRepository globalDataRepository) {
    return new InstagramHashtagDetailViewModel(instagramHashtagRepository, regramUtil, instagramMetaDataScraper, keywordRepository, publishingManager, coroutineDispatchers, globalDataRepository);
  }
}
