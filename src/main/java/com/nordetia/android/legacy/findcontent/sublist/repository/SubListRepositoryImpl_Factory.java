/*
 * Assembles SubListRepositoryImpl from four dependencies: an articles data source factory, a
 * categories repository, the sub-list config repository and a PagedList.Config for paging. The
 * factory keeps one provider per dependency and resolves none of them until get() runs. get()
 * reads all four in constructor order and hands them to newInstance(), which calls the constructor
 * directly.
 */
package com.nordetia.android.legacy.findcontent.sublist.repository;

import androidx.paging.PagedList;

import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository;
import com.nordetia.android.legacy.findcontent.common.repository.api.paging.ArticlesDataSourceFactory;
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubListRepositoryImpl_Factory implements Factory<SubListRepositoryImpl> {
  private final Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  /**
   * Named filterRepository here but typed as SubListConfigRepository, the same interface the two
   * filter view model factories supply.
   */
  private final Provider<SubListConfigRepository> filterRepositoryProvider;

  /**
   * A paging library settings object, such as page size, that is passed through to the repository
   * unchanged.
   */
  private final Provider<PagedList.Config> pagingConfigProvider;

  public SubListRepositoryImpl_Factory(
      Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SubListConfigRepository> filterRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    this.articlesDataSourceFactoryProvider = articlesDataSourceFactoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.pagingConfigProvider = pagingConfigProvider;
  }

  @Override
  public SubListRepositoryImpl get() {
    // Every call reads all four providers. Each new repository gets fresh dependencies unless a
    // provider is scoped to return a shared instance.
    return newInstance(articlesDataSourceFactoryProvider.get(), categoriesRepositoryProvider.get(), filterRepositoryProvider.get(), pagingConfigProvider.get());
  }

  public static SubListRepositoryImpl_Factory create(
      Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SubListConfigRepository> filterRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SubListRepositoryImpl_Factory(articlesDataSourceFactoryProvider, categoriesRepositoryProvider, filterRepositoryProvider, pagingConfigProvider);
  }

  public static SubListRepositoryImpl newInstance(
      ArticlesDataSourceFactory articlesDataSourceFactory,
      CategoriesRepository categoriesRepository, SubListConfigRepository filterRepository,
      PagedList.Config pagingConfig) {
    return new SubListRepositoryImpl(articlesDataSourceFactory, categoriesRepository, filterRepository, pagingConfig);
  }
}
