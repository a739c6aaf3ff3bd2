/*
 * Supplies AssetFilterTagsViewModelImpl instances built around an AssetLibraryConfigRepository.
 * get asks the repository provider on every call and passes the result to the constructor. create
 * records the provider once. newInstance serves callers that already hold a repository.
 */
package com.nordetia.android.assetlibrary.filter.tags.viewmodel;

import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFilterTagsViewModelImpl_Factory implements Factory<AssetFilterTagsViewModelImpl> {
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetFilterTagsViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetFilterTagsViewModelImpl get() {
    // Each call builds a separate view model. Keeping one instance across calls is up to whoever
    // holds the result, not this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AssetFilterTagsViewModelImpl_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    return new AssetFilterTagsViewModelImpl_Factory(repositoryProvider);
  }

  public static AssetFilterTagsViewModelImpl newInstance(AssetLibraryConfigRepository repository) {
    return new AssetFilterTagsViewModelImpl(repository);
  }
}
