/*
 * Builds FeedRssRepository instances from four providers: the RSS config repository, the RSS fetch
 * command, the global data repository and a PagedList.Config. get() resolves all four on every
 * call and hands them to newInstance, so each call produces a new repository. create matches the
 * constructor, and newInstance builds a repository straight from supplied arguments without any
 * providers.
 */
package com.nordetia.android.feeds.rss.repository;

import androidx.paging.PagedList;

import com.nordetia.android.api.commands.RssFeedFetchActionCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class FeedRssRepository_Factory implements Factory<FeedRssRepository> {
  private final Provider<FeedRssConfigRepository> filterRepositoryProvider;

  private final Provider<RssFeedFetchActionCommand> rssFeedCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // The paging settings come in as a provider like the other dependencies, so this factory does
  // not itself fix which Config binding is used.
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
    // Each provider is asked in the order shown, once per call; if any of them throws, no
    // repository is created.
    return newInstance(filterRepositoryProvider.get(), rssFeedCommandProvider.get(), globalDataRepositoryProvider.get(), pagingConfigProvider.get());
  }

  public static FeedRssRepository_Factory create(
      Provider<FeedRssConfigRepository> filterRepositoryProvider,
      Provider<RssFeedFetchActionCommand> rssFeedCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    return new FeedRssRepository_Factory(filterRepositoryProvider, rssFeedCommandProvider, globalDataRepositoryProvider, pagingConfigProvider);
  }

  // Passes the arguments through unchanged and in the constructor's order, with no null checks.
  public static FeedRssRepository newInstance(FeedRssConfigRepository filterRepository,
      RssFeedFetchActionCommand rssFeedCommand, GlobalDataRepository globalDataRepository,
      PagedList.Config pagingConfig) {
    return new FeedRssRepository(filterRepository, rssFeedCommand, globalDataRepository, pagingConfig);
  }
}
