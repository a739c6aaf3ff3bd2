/*
 * Assembles PinterestBoardFactory for Dagger from two mapper providers, one for data objects and
 * one for API responses. Both providers are kept as fields and resolved together inside get, so
 * each factory produced receives whatever instances those providers return at that moment.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain;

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
   * Argument order matters: the data object mapper comes first and the API response mapper second,
   * matching the PinterestBoardFactory constructor.
   */
  public static PinterestBoardFactory newInstance(PinterestBoardDataObjectMapper dataObjectMapper,
      PinterestBoardApiResponseMapper apiResponseMapper) {
    return new PinterestBoardFactory(dataObjectMapper, apiResponseMapper);
  }
}
