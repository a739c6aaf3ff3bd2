/*
 * Produces SavedRepliesViewModel from a SavedRepliesRepository provider and a
 * SproutDisposableManager provider. get() resolves both on every call and passes them to
 * newInstance. Because the repository is taken from a provider, building a view model also builds
 * whatever that provider needs to create a repository.
 */
package com.nordetia.android.savedreplies;

import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedRepliesViewModel_Factory implements Factory<SavedRepliesViewModel> {
  private final Provider<SavedRepliesRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public SavedRepliesViewModel_Factory(Provider<SavedRepliesRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SavedRepliesViewModel get() {
    // The SavedRepliesActivity members injector also receives a SproutDisposableManager, so
    // whether it shares this instance with the view model depends entirely on the provider's
    // scope.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get());
  }

  public static SavedRepliesViewModel_Factory create(
      Provider<SavedRepliesRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new SavedRepliesViewModel_Factory(repositoryProvider, disposableManagerProvider);
  }

  public static SavedRepliesViewModel newInstance(SavedRepliesRepository repository,
      SproutDisposableManager disposableManager) {
    return new SavedRepliesViewModel(repository, disposableManager);
  }
}
