/*
 * Builds FeedTwitterViewModel instances from five providers: a FeedTwitterRepository, a
 * SproutDisposableManager, an InlineActionEventUIHandler, SharedPreferences and a
 * GlobalDataRepository. create wraps the providers in a new factory. get takes one value from each
 * provider at call time and passes them to newInstance, which runs the view model's constructor.
 * The provider fields are final and set only in the constructor, so every get call asks the same
 * five providers again. Whether that yields fresh objects or shared ones depends on how each
 * provider is bound.
 */
package com.nordetia.android.legacy.feeds.network.twitter.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.feeds.network.twitter.repository.FeedTwitterRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTwitterViewModel_Factory implements Factory<FeedTwitterViewModel> {
  /**
   * Providers are kept unresolved, and the constructor only stores them, so no dependency is
   * fetched until get runs.
   */
  private final Provider<FeedTwitterRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public FeedTwitterViewModel_Factory(Provider<FeedTwitterRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.inlineActionEventUIHandlerProvider = inlineActionEventUIHandlerProvider;
    this.prefsProvider = prefsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public FeedTwitterViewModel get() {
    // Each provider is asked exactly once per call, in the order that newInstance declares its
    // parameters.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), inlineActionEventUIHandlerProvider.get(), prefsProvider.get(), globalDataRepositoryProvider.get());
  }

  public static FeedTwitterViewModel_Factory create(
      Provider<FeedTwitterRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new FeedTwitterViewModel_Factory(repositoryProvider, disposableManagerProvider, inlineActionEventUIHandlerProvider, prefsProvider, globalDataRepositoryProvider);
  }

  /**
   * Constructs the view model straight from dependencies the caller has already resolved,
   * bypassing the providers. get also routes through here, so construction happens in one place.
   */
  public static FeedTwitterViewModel newInstance(FeedTwitterRepository repository,
      SproutDisposableManager disposableManager,
      InlineActionEventUIHandler inlineActionEventUIHandler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository) {
    return new FeedTwitterViewModel(repository, disposableManager, inlineActionEventUIHandler, prefs, globalDataRepository);
  }
}
