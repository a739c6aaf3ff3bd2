/*
 * Builds ArticlesDataSourceFactory objects for Dagger. Unlike the command factories, its inputs
 * are higher-level: an ArticlesCommand, a GlobalDataRepository and a SproutDisposableManager.
 * get() resolves all three and passes them to newInstance, which invokes the constructor, and
 * create() is the static entry point that stores the providers.
 */
package com.nordetia.android.findcontent.common.repository.api.paging;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.common.repository.api.ArticlesCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticlesDataSourceFactory_Factory implements Factory<ArticlesDataSourceFactory> {
  private final Provider<ArticlesCommand> articlesCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public ArticlesDataSourceFactory_Factory(Provider<ArticlesCommand> articlesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.articlesCommandProvider = articlesCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ArticlesDataSourceFactory get() {
    // Resolving articlesCommandProvider may itself build a new ArticlesCommand along with its own
    // dependencies, so one get() here can set off a chain of provider calls. The repository and
    // the disposable manager are fetched afterwards, left to right.
    return newInstance(articlesCommandProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static ArticlesDataSourceFactory_Factory create(
      Provider<ArticlesCommand> articlesCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new ArticlesDataSourceFactory_Factory(articlesCommandProvider, globalDataRepositoryProvider, disposableManagerProvider);
  }

  public static ArticlesDataSourceFactory newInstance(ArticlesCommand articlesCommand,
      GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager) {
    return new ArticlesDataSourceFactory(articlesCommand, globalDataRepository, disposableManager);
  }
}
