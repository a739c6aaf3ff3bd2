/*
 * Dagger factory for FeedTwitterDataSourceFactory, which takes the two feed commands, a
 * FeedTwitterConfigDTO and the global data repository. get() resolves the four providers and
 * passes them to newInstance in constructor order. create() only stores the providers.
 */
package com.nordetia.android.feeds.network.twitter.repository.paging;

import com.nordetia.android.api.commands.FeedCommand;
import com.nordetia.android.api.commands.TwitterListFeedCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTwitterDataSourceFactory_Factory implements Factory<FeedTwitterDataSourceFactory> {
  private final Provider<FeedCommand> feedCommandProvider;

  private final Provider<TwitterListFeedCommand> feedTwitterListCommandProvider;

  /**
   * The config comes in as an injected DTO, while FeedTwitterRepository_Factory supplies a config
   * repository instead, so this provider decides which configuration each new data source factory
   * receives.
   */
  private final Provider<FeedTwitterConfigDTO> configProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public FeedTwitterDataSourceFactory_Factory(Provider<FeedCommand> feedCommandProvider,
      Provider<TwitterListFeedCommand> feedTwitterListCommandProvider,
      Provider<FeedTwitterConfigDTO> configProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.feedCommandProvider = feedCommandProvider;
    this.feedTwitterListCommandProvider = feedTwitterListCommandProvider;
    this.configProvider = configProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public FeedTwitterDataSourceFactory get() {
    // The DTO is resolved on each get(), so an unscoped config binding can give each factory built
    // here a different configuration, while a scoped binding gives them all the same one.
    return newInstance(feedCommandProvider.get(), feedTwitterListCommandProvider.get(), configProvider.get(), globalDataRepositoryProvider.get());
  }

  public static FeedTwitterDataSourceFactory_Factory create(
      Provider<FeedCommand> feedCommandProvider,
      Provider<TwitterListFeedCommand> feedTwitterListCommandProvider,
      Provider<FeedTwitterConfigDTO> configProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new FeedTwitterDataSourceFactory_Factory(feedCommandProvider, feedTwitterListCommandProvider, configProvider, globalDataRepositoryProvider);
  }

  /**
   * The parameter order differs from the repository factory's: commands first, then config, then
   * global data. When adding a dependency, keep get(), create() and this signature in the same
   * order.
   */
  public static FeedTwitterDataSourceFactory newInstance(FeedCommand feedCommand,
      TwitterListFeedCommand feedTwitterListCommand, FeedTwitterConfigDTO config,
      GlobalDataRepository globalDataRepository) {
    return new FeedTwitterDataSourceFactory(feedCommand, feedTwitterListCommand, config, globalDataRepository);
  }
}
