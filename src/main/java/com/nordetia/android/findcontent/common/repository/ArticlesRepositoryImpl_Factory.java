/*
 * Creates ArticlesRepositoryImpl for dependency injection from three providers: a data source
 * factory for paged articles, the find-content config repository and a PagedList.Config. create
 * wraps the providers. Each get() resolves all three and passes them to newInstance, which calls
 * the constructor. Nothing is cached in the factory, so whether these dependencies are shared is
 * decided by each provider's scope.
 */
package com.nordetia.android.findcontent.common.repository;

import androidx.paging.PagedList;

import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.findcontent.common.repository.api.paging.ArticlesDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesRepositoryImpl_Factory implements Factory<ArticlesRepositoryImpl> {
  private final Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider;

  private final Provider<FindContentConfigRepository> configRepositoryProvider;

  private final Provider<PagedList.Config> pagingConfigProvider;

  public ArticlesRepositoryImpl_Factory(
      Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    this.articlesDataSourceFactoryProvider = articlesDataSourceFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.pagingConfigProvider = pagingConfigProvider;
  }

  @Override
  public ArticlesRepositoryImpl get() {
    // All three providers are queried on every call. The argument order must match newInstance and
    // the repository constructor.
    return newInstance(articlesDataSourceFactoryProvider.get(), configRepositoryProvider.get(), pagingConfigProvider.get());
  }

  public static ArticlesRepositoryImpl_Factory create(
      Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider,
      Provider<FindContentConfigRepository> configRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    return new ArticlesRepositoryImpl_Factory(articlesDataSourceFactoryProvider, configRepositoryProvider, pagingConfigProvider);
  }

  /**
   * Lets callers that already hold a data source factory, a config repository and a paging config
   * build the repository directly.
   */
  public static ArticlesRepositoryImpl newInstance(
      ArticlesDataSourceFactory articlesDataSourceFactory,
      FindContentConfigRepository configRepository, PagedList.Config pagingConfig) {
    return new ArticlesRepositoryImpl(articlesDataSourceFactory, configRepository, pagingConfig);
  }
}
