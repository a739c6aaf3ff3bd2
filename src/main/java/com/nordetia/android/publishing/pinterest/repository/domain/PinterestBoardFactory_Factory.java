/*
 * Assembles PinterestBoardFactory from its two mapper dependencies, the data-object mapper and the
 * API-response mapper. The factory keeps one provider per dependency and, on each get, pulls both
 * and hands them to newInstance, so a new PinterestBoardFactory is built on every call.
 */
package com.nordetia.android.publishing.pinterest.repository.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinterestBoardFactory_Factory implements Factory<PinterestBoardFactory> {
  private final Provider<PinterestBoardDataObjectMapper> dataObjectMapperProvider;

  private final Provider<PinterestBoardApiResponseMapper> apiResponseMapperProvider;

  public PinterestBoardFactory_Factory(
      Provider<PinterestBoardDataObjectMapper> dataObjectMapperProvider,
      Provider<PinterestBoardApiResponseMapper> apiResponseMapperProvider) {
    this.dataObjectMapperProvider = dataObjectMapperProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  @Override
  public PinterestBoardFactory get() {
    return newInstance(dataObjectMapperProvider.get(), apiResponseMapperProvider.get());
  }

  public static PinterestBoardFactory_Factory create(
      Provider<PinterestBoardDataObjectMapper> dataObjectMapperProvider,
      Provider<PinterestBoardApiResponseMapper> apiResponseMapperProvider) {
    return new PinterestBoardFactory_Factory(dataObjectMapperProvider, apiResponseMapperProvider);
  }

  /**
   * Argument order follows the PinterestBoardFactory constructor: data-object mapper first,
   * API-response mapper second. The two parameter types differ, so swapping them fails to compile
   * rather than wiring the wrong mapper.
   */
  public static PinterestBoardFactory newInstance(PinterestBoardDataObjectMapper dataObjectMapper,
      PinterestBoardApiResponseMapper apiResponseMapper) {
    return new PinterestBoardFactory(dataObjectMapper, apiResponseMapper);
  }
}
