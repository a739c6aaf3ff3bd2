/*
 * Dagger factory for FeedTwitterRepository that holds providers for the Twitter config repository,
 * the global data repository, two feed commands and a paging configuration. get() resolves all
 * five providers in the order of the constructor's parameters and passes them to newInstance.
 * create() only stores the providers.
 */
package com.nordetia.android.feeds.network.twitter.repository;

import androidx.paging.PagedList;

import com.nordetia.android.api.commands.FeedCommand;
import com.nordetia.android.api.commands.TwitterListFeedCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTwitterRepository_Factory implements Factory<FeedTwitterRepository> {
  /**
   * Each dependency is held as a Provider rather than a value, so it is resolved once per get()
   * and not when the factory is built.
   */
  private final Provider<FeedTwitterConfigRepository> configRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FeedCommand> feedCommandProvider;

  private final Provider<TwitterListFeedCommand> feedTwitterListCommandProvider;

  private final Provider<PagedList.Config> pagingConfigProvider;

  public FeedTwitterRepository_Factory(
      Provider<FeedTwitterConfigRepository> configRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedCommand> feedCommandProvider,
      Provider<TwitterListFeedCommand> feedTwitterListCommandProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.feedCommandProvider = feedCommandProvider;
    this.feedTwitterListCommandProvider = feedTwitterListCommandProvider;
    this.pagingConfigProvider = pagingConfigProvider;
  }

  @Override
  public FeedTwitterRepository get() {
    // The arguments follow the constructor order: config repository, global data, feed command,
    // list command, then paging config. No two of these share a type, so a swapped argument fails
    // to compile instead of wiring the wrong object.
    return newInstance(configRepositoryProvider.get(), globalDataRepositoryProvider.get(), feedCommandProvider.get(), feedTwitterListCommandProvider.get(), pagingConfigProvider.get());
  }

  public static FeedTwitterRepository_Factory create(
      Provider<FeedTwitterConfigRepository> configRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedCommand> feedCommandProvider,
      Provider<TwitterListFeedCommand> feedTwitterListCommandProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    return new FeedTwitterRepository_Factory(configRepositoryProvider, globalDataRepositoryProvider, feedCommandProvider, feedTwitterListCommandProvider, pagingConfigProvider);
  }

  /**
   * newInstance builds the repository straight from concrete dependencies, with no providers
   * involved, for code that already holds them.
   */
  public static FeedTwitterRepository newInstance(FeedTwitterConfigRepository configRepository,
      GlobalDataRepository globalDataRepository, FeedCommand feedCommand,
      TwitterListFeedCommand feedTwitterListCommand, PagedList.Config pagingConfig) {
    return new FeedTwitterRepository(configRepository, globalDataRepository, feedCommand, feedTwitterListCommand, pagingConfig);
  }
}
