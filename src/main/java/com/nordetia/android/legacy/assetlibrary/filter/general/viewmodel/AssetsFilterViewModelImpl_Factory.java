/*
 * Builds AssetsFilterViewModelImpl instances for Dagger by resolving an
 * AssetLibraryConfigRepository from the held provider on each get call and passing it to the
 * constructor.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetsFilterViewModelImpl_Factory implements Factory<AssetsFilterViewModelImpl> {
  // Resolved again on every get call; whether each view model shares one repository depends on how
  // the provider's binding is scoped.
  private final Provider<AssetLibraryConfigRepository> repositoryProvider;

  public AssetsFilterViewModelImpl_Factory(
      Provider<AssetLibraryConfigRepository> repositoryProvider) {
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

  // Static so code that already holds a repository can build the view model without going through
  // a provider.
  public static AssetsFilterViewModelImpl newInstance(AssetLibraryConfigRepository repository) {
    return new AssetsFilterViewModelImpl(repository);
  }
}
