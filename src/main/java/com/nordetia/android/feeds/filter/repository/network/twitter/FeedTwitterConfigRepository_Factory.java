/*
 * Builds FeedTwitterConfigRepository from eight dependencies: the feed config DAO, the networks
 * repository, the global data repository, the Twitter list DAO, the Twitter network lists command,
 * two RxJava schedulers and the Twitter filter UI data factory. Construction and create() only
 * record the eight providers. get() resolves each one and forwards them in a fixed order to
 * newInstance(), which calls the repository constructor, so every get() yields a new repository.
 * The two Scheduler providers share a type and are told apart only by their position.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.feeds.filter.repository.network.twitter.api.TwitterNetworkListsCommand;
import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedTwitterConfigRepository_Factory implements Factory<FeedTwitterConfigRepository> {
  private final Provider<FeedConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networkRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TwitterListDao> twitterNetworkListsDaoProvider;

  private final Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider;

  // Has the same Scheduler type as mainThreadSchedulerProvider, so only its place in the parameter
  // list ties it to the ioScheduler argument of newInstance().
  private final Provider<Scheduler> ioSchedulerProvider;

  // Comes right after the IO scheduler; newInstance() receives it as mainThreadScheduler.
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<FeedFilterTwitterUIDataFactory> filterUIDataFactoryProvider;

  public FeedTwitterConfigRepository_Factory(Provider<FeedConfigDao> configDaoProvider,
      Provider<NetworksRepository> networkRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TwitterListDao> twitterNetworkListsDaoProvider,
      Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FeedFilterTwitterUIDataFactory> filterUIDataFactoryProvider) {
    this.configDaoProvider = configDaoProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.twitterNetworkListsDaoProvider = twitterNetworkListsDaoProvider;
    this.twitterNetworkListsCommandProvider = twitterNetworkListsCommandProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.filterUIDataFactoryProvider = filterUIDataFactoryProvider;
  }

  @Override
  public FeedTwitterConfigRepository get() {
    // Order must follow newInstance(): DAO, networks, global data, list DAO, command, IO
    // scheduler, main-thread scheduler, UI data factory. Swapping the two scheduler values would
    // still compile because both are Scheduler, but the repository would then get its schedulers
    // the wrong way round.
    return newInstance(configDaoProvider.get(), networkRepositoryProvider.get(), globalDataRepositoryProvider.get(), twitterNetworkListsDaoProvider.get(), twitterNetworkListsCommandProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static FeedTwitterConfigRepository_Factory create(Provider<FeedConfigDao> configDaoProvider,
      Provider<NetworksRepository> networkRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TwitterListDao> twitterNetworkListsDaoProvider,
      Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FeedFilterTwitterUIDataFactory> filterUIDataFactoryProvider) {
    return new FeedTwitterConfigRepository_Factory(configDaoProvider, networkRepositoryProvider, globalDataRepositoryProvider, twitterNetworkListsDaoProvider, twitterNetworkListsCommandProvider, ioSchedulerProvider, mainThreadSchedulerProvider, filterUIDataFactoryProvider);
  }

  // Direct construction from resolved objects. Callers must pass ioScheduler before
  // mainThreadScheduler, since the types give no protection against mixing them up.
  public static FeedTwitterConfigRepository newInstance(FeedConfigDao configDao,
      NetworksRepository networksRepository, GlobalDataRepository globalDataRepository,
      TwitterListDao twitterListDao, TwitterNetworkListsCommand twitterNetworkListsCommand,
      Scheduler ioScheduler, Scheduler mainThreadScheduler,
      FeedFilterTwitterUIDataFactory filterUIDataFactory) {
    return new FeedTwitterConfigRepository(configDao, networksRepository, globalDataRepository, twitterListDao, twitterNetworkListsCommand, ioScheduler, mainThreadScheduler, filterUIDataFactory);
  }
}
