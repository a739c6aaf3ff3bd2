/*
 * Builds AssetFilterSortViewModelImpl instances for Dagger by resolving an
 * AssetLibraryConfigRepository from the held provider on each get call and passing it to the
 * constructor.
 */
package com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetFilterSortViewModelImpl_Factory implements Factory<AssetFilterSortViewModelImpl> {
  // Resolved again on every get call; whether each sort view model shares one repository depends
  // on how the provider's binding is scoped.
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetFilterSortViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetFilterSortViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssetFilterSortViewModelImpl_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    return new AssetFilterSortViewModelImpl_Factory(repositoryProvider);
  }

  // Static so code that already holds a repository can build the view model without going through
  // a provider.
  public static AssetFilterSortViewModelImpl newInstance(AssetLibraryConfigRepository repository) {
    return new AssetFilterSortViewModelImpl(repository);
  }
}
