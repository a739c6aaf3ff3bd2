/*
 * Builds AssetsFilterViewModelImpl instances from a stored repository provider: get() pulls one
 * repository per call and passes it to newInstance, so every get() constructs a new view model.
 */
package com.nordetia.android.assetlibrary.filter.general.viewmodel;

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterViewModelImpl_Factory implements Factory<AssetsFilterViewModelImpl> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetsFilterViewModelImpl_Factory(Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetsFilterViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssetsFilterViewModelImpl_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    return new AssetsFilterViewModelImpl_Factory(repositoryProvider);
  }

  /**
   * Bypasses providers entirely and wraps a repository the caller already has.
   */
  public static AssetsFilterViewModelImpl newInstance(AssetLibraryConfigRepository repository) {
    return new AssetsFilterViewModelImpl(repository);
  }
}
