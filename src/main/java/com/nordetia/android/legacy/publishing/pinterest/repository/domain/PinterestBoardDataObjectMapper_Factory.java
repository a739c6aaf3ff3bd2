/*
 * Creates PinterestBoardDataObjectMapper instances for Dagger, keeping the Jackson ObjectMapper
 * dependency behind a provider that is resolved on each get call.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinterestBoardDataObjectMapper_Factory implements Factory<PinterestBoardDataObjectMapper> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public PinterestBoardDataObjectMapper_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public PinterestBoardDataObjectMapper get() {
    return newInstance(objectMapperProvider.get());
  }

  public static PinterestBoardDataObjectMapper_Factory create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new PinterestBoardDataObjectMapper_Factory(objectMapperProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds an ObjectMapper can
   * build the mapper directly.
   */
  public static PinterestBoardDataObjectMapper newInstance(ObjectMapper objectMapper) {
    return new PinterestBoardDataObjectMapper(objectMapper);
  }
}
