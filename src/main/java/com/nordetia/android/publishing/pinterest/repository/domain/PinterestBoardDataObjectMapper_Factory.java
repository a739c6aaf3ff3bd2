/*
 * Creates PinterestBoardDataObjectMapper objects, each wrapping the Jackson ObjectMapper that the
 * injected provider returns at the moment get is called.
 */
package com.nordetia.android.publishing.pinterest.repository.domain;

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
   * Entry point for callers that already hold an ObjectMapper; it passes the argument straight to
   * the mapper constructor without going through a provider.
   */
  public static PinterestBoardDataObjectMapper newInstance(ObjectMapper objectMapper) {
    return new PinterestBoardDataObjectMapper(objectMapper);
  }
}
