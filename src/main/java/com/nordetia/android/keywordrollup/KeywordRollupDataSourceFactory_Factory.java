/*
 * Builds KeywordRollupDataSourceFactory objects for Dagger from three providers. The constructor
 * and create() only store the providers. Each get() call pulls one value from each provider and
 * passes them to newInstance(), which calls the data source factory's constructor in a fixed
 * order. newInstance() can also build the object directly from ready values, with no providers
 * involved.
 */
package com.nordetia.android.keywordrollup;

import com.nordetia.android.adapters.util.FetchTimesUtil;
import com.nordetia.android.api.commands.BlacklistedInboxCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordRollupDataSourceFactory_Factory implements Factory<KeywordRollupDataSourceFactory> {
  private final Provider<BlacklistedInboxCommand> blacklistedInboxCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  public KeywordRollupDataSourceFactory_Factory(
      Provider<BlacklistedInboxCommand> blacklistedInboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    this.blacklistedInboxCommandProvider = blacklistedInboxCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
  }

  @Override
  public KeywordRollupDataSourceFactory get() {
    // Values are fetched at every get() call rather than once at construction. Whether two calls
    // receive the same instances therefore depends on how each provider is bound.
    return newInstance(blacklistedInboxCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  public static KeywordRollupDataSourceFactory_Factory create(
      Provider<BlacklistedInboxCommand> blacklistedInboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new KeywordRollupDataSourceFactory_Factory(blacklistedInboxCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  public static KeywordRollupDataSourceFactory newInstance(
      BlacklistedInboxCommand blacklistedInboxCommand, GlobalDataRepository globalDataRepository,
      FetchTimesUtil fetchTimesUtil) {
    // Each of the three parameters has a distinct type, so passing them in the wrong order would
    // fail to compile rather than silently mix them up.
    return new KeywordRollupDataSourceFactory(blacklistedInboxCommand, globalDataRepository, fetchTimesUtil);
  }
}
