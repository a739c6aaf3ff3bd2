package com.nordetia.android.assetlibrary.filter.authors.viewmodel;

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the authors view model from the asset library config repository alone.
 */
public final class AssetsFilterAuthorsViewModelImpl_Factory implements Factory<AssetsFilterAuthorsViewModelImpl> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetsFilterAuthorsViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetsFilterAuthorsViewModelImpl get() {
    // Each call constructs a new view model; keeping one across configuration changes is the job
    // of the view model factory.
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
