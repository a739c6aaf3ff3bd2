/*
 * Builds AssetFilterTagsViewModelImpl instances for Dagger by resolving an
 * AssetLibraryConfigRepository from the held provider on each get call and passing it to the
 * constructor.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetFilterTagsViewModelImpl_Factory implements Factory<AssetFilterTagsViewModelImpl> {
  // Resolved again on every get call; whether each tags view model shares one repository depends
  // on how the provider's binding is scoped.
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetFilterTagsViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetFilterTagsViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AssetFilterTagsViewModelImpl_Factory create(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
    return new AssetFilterTagsViewModelImpl_Factory(repositoryProvider);
  }

  // Static so code that already holds a repository can build the view model without going through
  // a provider.
  public static AssetFilterTagsViewModelImpl newInstance(AssetLibraryConfigRepository repository) {
    return new AssetFilterTagsViewModelImpl(repository);
  }
}
