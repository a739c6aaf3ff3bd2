/*
 * Builds a SearchViewModel for Dagger. Each get() call pulls a GlobalDataRepository and a
 * disposable manager from their providers and passes them, in that order, to the view model's
 * constructor. create wraps two providers in a factory, and newInstance builds the view model
 * straight from values that are already resolved.
 */
package com.nordetia.android.search.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public SearchViewModel_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Both providers are resolved anew on every call, so whether two view models share these objects
   * depends only on how the providers are scoped.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new SearchViewModel_Factory(globalDataRepositoryProvider, disposableManagerProvider);
  }

  public static SearchViewModel newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager) {
    return new SearchViewModel(globalDataRepository, disposableManager);
  }
}
