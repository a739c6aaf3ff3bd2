/*
 * Supplies AssetLibraryTextViewModel instances to Dagger from four Providers: the repository, a
 * SproutDisposableManager, CoroutineDispatchers and a TagsRepository. The constructor or create()
 * stores the providers once. Each get() call resolves all four and passes them to newInstance(),
 * the only place here where the view model constructor is called. Nothing is cached, so every
 * get() produces a new view model.
 */
package com.nordetia.android.legacy.assetlibrarytext;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLibraryTextViewModel_Factory implements Factory<AssetLibraryTextViewModel> {
  private final Provider<AssetLibraryTextRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  public AssetLibraryTextViewModel_Factory(
      Provider<AssetLibraryTextRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public AssetLibraryTextViewModel get() {
    // Argument order must match newInstance() and the view model constructor: repository,
    // disposable manager, dispatchers, then tags repository. Adding a constructor parameter means
    // adding a matching field, constructor argument and create() argument here as well.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), dispatchersProvider.get(), tagsRepositoryProvider.get());
  }

  public static AssetLibraryTextViewModel_Factory create(
      Provider<AssetLibraryTextRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    return new AssetLibraryTextViewModel_Factory(repositoryProvider, disposableManagerProvider, dispatchersProvider, tagsRepositoryProvider);
  }

  public static AssetLibraryTextViewModel newInstance(AssetLibraryTextRepository repository,
      SproutDisposableManager disposableManager, CoroutineDispatchers dispatchers,
      TagsRepository tagsRepository) {
    return new AssetLibraryTextViewModel(repository, disposableManager, dispatchers, tagsRepository);
  }
}
