/*
 * Dagger factory that supplies DraftsRepository from DraftsRepositoryModule, taking a
 * DraftDataSource and a CoroutineDispatchers from their providers. create wires the module and
 * both providers into a new factory. get() then fetches both dependencies on every call and hands
 * them to the static providesDraftsRepository, which a caller holding the instances can also call
 * directly.
 */
package com.nordetia.android.legacy.publishing.draft.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.publishing.draft.data.source.DraftDataSource;
import com.nordetia.android.legacy.publishing.draft.domain.repository.DraftsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftsRepositoryModule_ProvidesDraftsRepositoryFactory implements Factory<DraftsRepository> {
  private final DraftsRepositoryModule module;
  private final Provider<DraftDataSource> draftDataSourceProvider;
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DraftsRepositoryModule_ProvidesDraftsRepositoryFactory(DraftsRepositoryModule module, Provider<DraftDataSource> draftDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.draftDataSourceProvider = draftDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DraftsRepository get() {
    // The data source is fetched before the dispatchers. Nothing is cached here, so repeated get()
    // calls each call the module again.
    return providesDraftsRepository(module, draftDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static DraftsRepositoryModule_ProvidesDraftsRepositoryFactory create(DraftsRepositoryModule module, Provider<DraftDataSource> draftDataSourceProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DraftsRepositoryModule_ProvidesDraftsRepositoryFactory(module, draftDataSourceProvider, dispatchersProvider);
  }

  public static DraftsRepository providesDraftsRepository(DraftsRepositoryModule instance, DraftDataSource draftDataSource, CoroutineDispatchers dispatchers) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftsRepository(draftDataSource, dispatchers));
  }
}
