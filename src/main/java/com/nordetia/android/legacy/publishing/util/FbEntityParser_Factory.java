/*
 * Creates FbEntityParser instances for Dagger, each built around an ObjectMapper taken from the
 * provider. Each create call makes a new factory, and each get asks the provider again, so whether
 * parsers share one mapper depends on that provider.
 */
package com.nordetia.android.legacy.publishing.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FbEntityParser_Factory implements Factory<FbEntityParser> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public FbEntityParser_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FbEntityParser get() {
    return newInstance(objectMapperProvider.get());
  }

  public static FbEntityParser_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new FbEntityParser_Factory(objectMapperProvider);
  }

  public static FbEntityParser newInstance(ObjectMapper objectMapper) {
    return new FbEntityParser(objectMapper);
  }
}
