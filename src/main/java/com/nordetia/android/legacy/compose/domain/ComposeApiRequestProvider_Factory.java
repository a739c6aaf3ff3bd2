/*
 * Supplies ComposeApiRequestProvider instances to the Dagger graph, wiring a ComposeDataProvider,
 * a PinterestBoardFactory and a ComposeApiRequestMapper into its constructor. get() asks each held
 * provider for a value and passes the three to newInstance, so every call builds a new object. The
 * static create method wraps providers into a factory, while newInstance builds directly from
 * values the caller has already resolved.
 */
package com.nordetia.android.legacy.compose.domain;

import com.nordetia.android.legacy.compose.data.mapper.ComposeApiRequestMapper;
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComposeApiRequestProvider_Factory implements Factory<ComposeApiRequestProvider> {
  // Providers are held instead of values, so each dependency is resolved only when get() runs, not
  // when the factory is built.
  private final Provider<ComposeDataProvider> composeDataProvider;

  private final Provider<PinterestBoardFactory> pinterestBoardFactoryProvider;

  private final Provider<ComposeApiRequestMapper> apiRequestMapperProvider;

  public ComposeApiRequestProvider_Factory(Provider<ComposeDataProvider> composeDataProvider,
      Provider<PinterestBoardFactory> pinterestBoardFactoryProvider,
      Provider<ComposeApiRequestMapper> apiRequestMapperProvider) {
    this.composeDataProvider = composeDataProvider;
    this.pinterestBoardFactoryProvider = pinterestBoardFactoryProvider;
    this.apiRequestMapperProvider = apiRequestMapperProvider;
  }

  @Override
  public ComposeApiRequestProvider get() {
    // Nothing is cached here: each call fetches its dependencies again from their providers and
    // returns a distinct ComposeApiRequestProvider.
    return newInstance(composeDataProvider.get(), pinterestBoardFactoryProvider.get(), apiRequestMapperProvider.get());
  }

  public static ComposeApiRequestProvider_Factory create(
      Provider<ComposeDataProvider> composeDataProvider,
      Provider<PinterestBoardFactory> pinterestBoardFactoryProvider,
      Provider<ComposeApiRequestMapper> apiRequestMapperProvider) {
    return new ComposeApiRequestProvider_Factory(composeDataProvider, pinterestBoardFactoryProvider, apiRequestMapperProvider);
  }

  public static ComposeApiRequestProvider newInstance(ComposeDataProvider composeDataProvider,
      PinterestBoardFactory pinterestBoardFactory, ComposeApiRequestMapper apiRequestMapper) {
    return new ComposeApiRequestProvider(composeDataProvider, pinterestBoardFactory, apiRequestMapper);
  }
}
