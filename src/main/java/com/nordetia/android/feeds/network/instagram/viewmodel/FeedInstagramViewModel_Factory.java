/*
 * Dagger factory for FeedInstagramViewModel that keeps one Provider each for the global data
 * repository, the hashtag repository and the disposable manager. get() resolves all three and
 * passes them to newInstance in constructor order. create() only wraps the providers, and
 * newInstance lets callers pass ready-made dependencies without going through providers.
 */
package com.nordetia.android.feeds.network.instagram.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.network.instagram.repository.FeedInstagramHashtagRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInstagramViewModel_Factory implements Factory<FeedInstagramViewModel> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FeedInstagramHashtagRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public FeedInstagramViewModel_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedInstagramHashtagRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public FeedInstagramViewModel get() {
    // Providers are resolved left to right on every get(), so each ViewModel receives whatever
    // instances the bindings' scopes yield at that moment; if a provider throws, construction
    // stops before the constructor runs.
    return newInstance(globalDataRepositoryProvider.get(), repositoryProvider.get(), disposableManagerProvider.get());
  }

  public static FeedInstagramViewModel_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FeedInstagramHashtagRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new FeedInstagramViewModel_Factory(globalDataRepositoryProvider, repositoryProvider, disposableManagerProvider);
  }

  public static FeedInstagramViewModel newInstance(GlobalDataRepository globalDataRepository,
      FeedInstagramHashtagRepository repository, SproutDisposableManager disposableManager) {
    return new FeedInstagramViewModel(globalDataRepository, repository, disposableManager);
  }
}
