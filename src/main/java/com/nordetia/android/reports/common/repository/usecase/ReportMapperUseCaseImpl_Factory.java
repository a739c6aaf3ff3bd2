/*
 * Dagger factory that builds a ReportMapperUseCaseImpl from an ObjectMapper and a
 * CoroutineDispatchers. get() asks both providers for a value on every call and passes the pair to
 * newInstance. create only wraps the two providers. newInstance lets other generated code build
 * the object directly when it already holds the values.
 */
package com.nordetia.android.reports.common.repository.usecase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportMapperUseCaseImpl_Factory implements Factory<ReportMapperUseCaseImpl> {
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportMapperUseCaseImpl_Factory(Provider<ObjectMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportMapperUseCaseImpl get() {
    // The mapper provider is read before the dispatchers provider, matching the constructor's
    // argument order. Whether the values are shared or fresh depends on the providers, not on this
    // factory.
    return newInstance(mapperProvider.get(), dispatchersProvider.get());
  }

  public static ReportMapperUseCaseImpl_Factory create(Provider<ObjectMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportMapperUseCaseImpl_Factory(mapperProvider, dispatchersProvider);
  }

  public static ReportMapperUseCaseImpl newInstance(ObjectMapper mapper,
      CoroutineDispatchers dispatchers) {
    return new ReportMapperUseCaseImpl(mapper, dispatchers);
  }
}
