/*
 * Provides BulkPermissionsParserImpl to Dagger from an ObjectMapper and a CoroutineDispatchers
 * instance, resolving both providers on each get and forwarding them to newInstance, which calls
 * the constructor.
 */
package com.nordetia.android.data.repository.permission.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkPermissionsParserImpl_Factory implements Factory<BulkPermissionsParserImpl> {
  /**
   * Holds the Jackson ObjectMapper handed to the parser, and the provider's binding decides
   * whether that mapper is shared with other objects.
   */
  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public BulkPermissionsParserImpl_Factory(Provider<ObjectMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BulkPermissionsParserImpl get() {
    return newInstance(mapperProvider.get(), dispatchersProvider.get());
  }

  public static BulkPermissionsParserImpl_Factory create(Provider<ObjectMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BulkPermissionsParserImpl_Factory(mapperProvider, dispatchersProvider);
  }

  /**
   * Static entry point used by get, and also open to callers that already hold both dependencies.
   */
  public static BulkPermissionsParserImpl newInstance(ObjectMapper mapper,
      CoroutineDispatchers dispatchers) {
    return new BulkPermissionsParserImpl(mapper, dispatchers);
  }
}
