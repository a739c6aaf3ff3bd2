/*
 * Creates AssetsFilterAuthorsViewModelImpl for Dagger from a single AssetLibraryConfigRepository
 * Provider. create wraps the provider, get resolves the repository and hands it to newInstance,
 * and newInstance only invokes the constructor, so each get call returns a new view model.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterAuthorsViewModelImpl_Factory implements Factory<AssetsFilterAuthorsViewModelImpl> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetsFilterAuthorsViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetsFilterAuthorsViewModelImpl get() {
    // The repository is fetched on every call, so whether view models share one instance rests on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AssetsFilterAuthorsViewModelImpl_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    return new AssetsFilterAuthorsViewModelImpl_Factory(repositoryProvider);
  }

  public static AssetsFilterAuthorsViewModelImpl newInstance(
      AssetLibraryConfigRepository repository) {
    return new AssetsFilterAuthorsViewModelImpl(repository);
  }
}
