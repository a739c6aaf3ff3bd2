/*
 * Dagger factory that builds KeywordRollupDataSourceFactory instances from three providers: a
 * BlockListInboxCommand, a GlobalDataRepository and a FetchTimesUtil. The constructor or the
 * static create method stores the providers once. Each get() then resolves all three and forwards
 * them through newInstance to the constructor.
 */
package com.nordetia.android.legacy.keywordrollup;

import com.nordetia.android.legacy.adapters.util.FetchTimesUtil;
import com.nordetia.android.legacy.api.commands.BlockListInboxCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordRollupDataSourceFactory_Factory implements Factory<KeywordRollupDataSourceFactory> {
  private final Provider<BlockListInboxCommand> blockListInboxCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  public KeywordRollupDataSourceFactory_Factory(
      Provider<BlockListInboxCommand> blockListInboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    this.blockListInboxCommandProvider = blockListInboxCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
  }

  @Override
  public KeywordRollupDataSourceFactory get() {
    // Each call yields a new KeywordRollupDataSourceFactory. The providers are queried left to
    // right, in the same order as the constructor parameters.
    return newInstance(blockListInboxCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  /**
   * Has the same effect as the constructor and returns the factory itself, not a built object.
   */
  public static KeywordRollupDataSourceFactory_Factory create(
      Provider<BlockListInboxCommand> blockListInboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new KeywordRollupDataSourceFactory_Factory(blockListInboxCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  /**
   * Builds the object straight from ready dependencies, without using providers. Argument order
   * must follow the target constructor.
   */
  public static KeywordRollupDataSourceFactory newInstance(
      BlockListInboxCommand blockListInboxCommand, GlobalDataRepository globalDataRepository,
      FetchTimesUtil fetchTimesUtil) {
    return new KeywordRollupDataSourceFactory(blockListInboxCommand, globalDataRepository, fetchTimesUtil);
  }
}
