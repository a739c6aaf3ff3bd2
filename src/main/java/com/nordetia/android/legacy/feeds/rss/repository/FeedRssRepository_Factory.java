/*
 * Builds FeedRssRepository objects from four providers: the RSS filter configuration repository,
 * the RSS fetch command, the global data repository and the paging configuration. create only
 * wraps the providers, and the constructor only stores them, so no dependency is fetched until get
 * is called. get resolves each provider at that point and passes the values to newInstance, which
 * calls the repository's constructor.
 */
package com.nordetia.android.legacy.feeds.rss.repository;

import androidx.paging.PagedList;

import com.nordetia.android.legacy.api.commands.RssFeedFetchActionCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.feeds.filter.repository.rss.FeedRssConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRssRepository_Factory implements Factory<FeedRssRepository> {
  private final Provider<FeedRssConfigRepository> filterRepositoryProvider;

  private final Provider<RssFeedFetchActionCommand> rssFeedCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * The repository receives whatever config this provider returns on each get; the factory does
   * not check or change it.
   */
  private final Provider<PagedList.Config> pagingConfigProvider;

  public FeedRssRepository_Factory(Provider<FeedRssConfigRepository> filterRepositoryProvider,
      Provider<RssFeedFetchActionCommand> rssFeedCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.rssFeedCommandProvider = rssFeedCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.pagingConfigProvider = pagingConfigProvider;
  }

  @Override
  public FeedRssRepository get() {
    // One value is taken from each provider per call, in the order the repository constructor
    // expects them.
    return newInstance(filterRepositoryProvider.get(), rssFeedCommandProvider.get(), globalDataRepositoryProvider.get(), pagingConfigProvider.get());
  }

  public static FeedRssRepository_Factory create(
      Provider<FeedRssConfigRepository> filterRepositoryProvider,
      Provider<RssFeedFetchActionCommand> rssFeedCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    return new FeedRssRepository_Factory(filterRepositoryProvider, rssFeedCommandProvider, globalDataRepositoryProvider, pagingConfigProvider);
  }

  /**
   * Constructs the repository directly from dependencies that are already resolved; get routes
   * through here as well.
   */
  public static FeedRssRepository newInstance(FeedRssConfigRepository filterRepository,
      RssFeedFetchActionCommand rssFeedCommand, GlobalDataRepository globalDataRepository,
      PagedList.Config pagingConfig) {
    return new FeedRssRepository(filterRepository, rssFeedCommand, globalDataRepository, pagingConfig);
  }
}
