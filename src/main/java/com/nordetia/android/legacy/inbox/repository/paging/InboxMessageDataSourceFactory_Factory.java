/*
 * Creates InboxMessageDataSourceFactory objects for Dagger from an InboxCommand, the
 * GlobalDataRepository and a FetchTimesUtil. The three providers are captured by create or the
 * constructor. Each get() resolves all three and passes them through newInstance to the
 * data-source factory's constructor. The product is the same type that InboxRepositoryImpl_Factory
 * takes as its sourceFactoryProvider.
 */
package com.nordetia.android.legacy.inbox.repository.paging;

import com.nordetia.android.legacy.adapters.util.FetchTimesUtil;
import com.nordetia.android.legacy.api.commands.InboxCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Nothing is cached here: two get() calls produce two data-source factories unless the binding
    // that uses this Factory adds scoping.
    return newInstance(inboxCommandProvider.get(), globalDataRepositoryProvider.get(), fetchTimesUtilProvider.get());
  }

  public static InboxMessageDataSourceFactory_Factory create(
      Provider<InboxCommand> inboxCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider) {
    return new InboxMessageDataSourceFactory_Factory(inboxCommandProvider, globalDataRepositoryProvider, fetchTimesUtilProvider);
  }

  public static InboxMessageDataSourceFactory newInstance(InboxCommand inboxCommand,
      GlobalDataRepository globalDataRepository, FetchTimesUtil fetchTimesUtil) {
    return new InboxMessageDataSourceFactory(inboxCommand, globalDataRepository, fetchTimesUtil);
  }
}
