/*
 * Provides InboxMessageDataSourceFactory objects to Dagger from an inbox command, a global data
 * repository and a fetch-times helper. The three providers are held in final fields. get()
 * resolves them in constructor order and passes the results to newInstance, which calls the data
 * source factory's constructor, so each get() returns a new instance. create wraps this class's
 * constructor as a static method taking the same three providers.
 */
package com.nordetia.android.inbox.repository.paging;

import com.nordetia.android.adapters.util.FetchTimesUtil;
import com.nordetia.android.api.commands.InboxCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxMessageDataSourceFactory_Factory implements Factory<InboxMessageDataSourceFactory> {
  private final Provider<InboxCommand> inboxCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  public InboxMessageDataSourceFactory_Factory(Provider<InboxCommand> inboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    this.inboxCommandProvider = inboxCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
  }

  @Override
  public InboxMessageDataSourceFactory get() {
    // Each call resolves the command, then the repository, then the helper. A failure in one skips
    // the later providers, and no data source factory is built.
    return newInstance(inboxCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  public static InboxMessageDataSourceFactory_Factory create(
      Provider<InboxCommand> inboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new InboxMessageDataSourceFactory_Factory(inboxCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  // Builds the data source factory directly from resolved values, bypassing the providers; the
  // parameter order mirrors the fields.
  public static InboxMessageDataSourceFactory newInstance(InboxCommand inboxCommand,
      GlobalDataRepository globalDataRepository, FetchTimesUtil fetchTimesUtil) {
    return new InboxMessageDataSourceFactory(inboxCommand, globalDataRepository, fetchTimesUtil);
  }
}
