/*
 * Builds FeedTwitterViewModel instances from five providers: the Twitter feed repository, a
 * disposable manager, an inline action handler, SharedPreferences and the global data repository.
 * get() asks every provider on each call and passes the results to newInstance, so each call
 * yields a new view model. create mirrors the constructor, and newInstance lets a caller build the
 * view model directly from ready-made arguments.
 */
package com.nordetia.android.feeds.network.twitter.viewmodel;

import android.content.SharedPreferences;

import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.network.twitter.repository.FeedTwitterRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class FeedTwitterViewModel_Factory implements Factory<FeedTwitterViewModel> {
  private final Provider<FeedTwitterRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionEventUIHandler> inlineActionEventUIHandlerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  // Keeps the providers without resolving them, so building this factory costs nothing until get()
  // is called.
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
    // Arguments are resolved left to right in the constructor's parameter order; an exception from
    // any provider aborts creation before the view model is built.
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

  // Calls the FeedTwitterViewModel constructor directly, with no provider lookups and no null
  // checks.
  public static FeedTwitterViewModel newInstance(FeedTwitterRepository repository,
      SproutDisposableManager disposableManager,
      InlineActionEventUIHandler inlineActionEventUIHandler, SharedPreferences prefs,
      GlobalDataRepository globalDataRepository) {
    return new FeedTwitterViewModel(repository, disposableManager, inlineActionEventUIHandler, prefs, globalDataRepository);
  }
}
