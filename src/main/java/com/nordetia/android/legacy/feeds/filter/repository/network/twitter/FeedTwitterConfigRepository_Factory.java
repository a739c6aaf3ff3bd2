/*
 * Builds FeedTwitterConfigRepository objects from eight dependencies: the feed config DAO, the
 * networks repository, the global data repository, the Twitter list DAO, the Twitter network lists
 * command, two RxJava schedulers and the Twitter filter UI data factory. get() resolves every
 * provider in that order and passes the values through newInstance, which constructs a new
 * repository per call. The two schedulers share the type Scheduler, so they are told apart only by
 * their position in the constructor, create, newInstance and get() argument lists. All four must
 * keep the I/O scheduler before the main-thread scheduler.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.TwitterNetworkListsCommand;
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.TwitterListDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedTwitterConfigRepository_Factory implements Factory<FeedTwitterConfigRepository> {
  private final Provider<FeedConfigDao> configDaoProvider;

  private final Provider<NetworksRepository> networkRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<TwitterListDao> twitterNetworkListsDaoProvider;

  private final Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider;

  /**
   * Paired with mainThreadSchedulerProvider below, and both have type Provider<Scheduler>.
   * Exchanging them in a constructor call still compiles and only changes which scheduler the
   * repository receives in each slot.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * FeedFilterTwitterUIDataFactory_Factory implements this provider type, so it can supply the
   * last dependency.
   */
  private final Provider<FeedFilterTwitterUIDataFactory> filterUIDataFactoryProvider;

  public FeedTwitterConfigRepository_Factory(Provider<FeedConfigDao> configDaoProvider,
      Provider<NetworksRepository> networkRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TwitterListDao> twitterNetworkListsDaoProvider,
      Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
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
    // All eight providers are queried left to right before construction begins. A failure in a
    // later provider, such as the UI data factory, therefore discards the values already obtained
    // from the earlier ones.
    return newInstance(configDaoProvider.get(), networkRepositoryProvider.get(), globalDataRepositoryProvider.get(), twitterNetworkListsDaoProvider.get(), twitterNetworkListsCommandProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), filterUIDataFactoryProvider.get());
  }

  public static FeedTwitterConfigRepository_Factory create(Provider<FeedConfigDao> configDaoProvider,
      Provider<NetworksRepository> networkRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<TwitterListDao> twitterNetworkListsDaoProvider,
      Provider<TwitterNetworkListsCommand> twitterNetworkListsCommandProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FeedFilterTwitterUIDataFactory> filterUIDataFactoryProvider) {
    return new FeedTwitterConfigRepository_Factory(configDaoProvider, networkRepositoryProvider, globalDataRepositoryProvider, twitterNetworkListsDaoProvider, twitterNetworkListsCommandProvider, ioSchedulerProvider, mainThreadSchedulerProvider, filterUIDataFactoryProvider);
  }

  /**
   * Unlike the other parameters, ioScheduler and mainThreadScheduler cannot be told apart by the
   * compiler, so callers passing objects directly must follow this order.
   */
  public static FeedTwitterConfigRepository newInstance(FeedConfigDao configDao,
      NetworksRepository networkRepository, GlobalDataRepository globalDataRepository,
      TwitterListDao twitterNetworkListsDao,
      TwitterNetworkListsCommand twitterNetworkListsCommand, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, FeedFilterTwitterUIDataFactory filterUIDataFactory) {
    return new FeedTwitterConfigRepository(configDao, networkRepository, globalDataRepository, twitterNetworkListsDao, twitterNetworkListsCommand, ioScheduler, mainThreadScheduler, filterUIDataFactory);
  }
}
