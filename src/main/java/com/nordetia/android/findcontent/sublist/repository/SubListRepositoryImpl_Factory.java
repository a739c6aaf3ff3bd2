/*
 * Assembles SubListRepositoryImpl from four collaborators: an ArticlesDataSourceFactory, a
 * CategoriesRepository, a SubListConfigRepository and an androidx PagedList.Config. create keeps
 * the four providers without resolving them. Each get call resolves all four in declaration order
 * and passes them positionally to newInstance, which calls the constructor and returns a new
 * repository.
 */
package com.nordetia.android.findcontent.sublist.repository;

import androidx.paging.PagedList;

import com.nordetia.android.findcontent.common.repository.CategoriesRepository;
import com.nordetia.android.findcontent.common.repository.api.paging.ArticlesDataSourceFactory;
import com.nordetia.android.findcontent.sublist.filter.repository.SubListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubListRepositoryImpl_Factory implements Factory<SubListRepositoryImpl> {
  private final Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // Here the SubListConfigRepository dependency is named filterRepository. It is the same type the
  // filter view model factories receive, so the scoping of its provider decides whether they all
  // see one repository.
  private final Provider<SubListConfigRepository> filterRepositoryProvider;

  // PagedList.Config is the androidx paging settings object. It is passed through to the
  // repository unchanged.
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
    // The four providers are queried in the order articles source factory, categories repository,
    // filter repository, paging config. The values are forwarded in that order to match the
    // constructor's parameter list.
    return newInstance(articlesDataSourceFactoryProvider.get(), categoriesRepositoryProvider.get(), filterRepositoryProvider.get(), pagingConfigProvider.get());
  }

  public static SubListRepositoryImpl_Factory create(
      Provider<ArticlesDataSourceFactory> articlesDataSourceFactoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<SubListConfigRepository> filterRepositoryProvider,
      Provider<PagedList.Config> pagingConfigProvider) {
    return new SubListRepositoryImpl_Factory(articlesDataSourceFactoryProvider, categoriesRepositoryProvider, filterRepositoryProvider, pagingConfigProvider);
  }

  public static SubListRepositoryImpl newInstance(
      ArticlesDataSourceFactory articlesDataSourceFactory,
      CategoriesRepository categoriesRepository,
      SubListConfigRepository filterRepository, PagedList.Config pagingConfig) {
    return new SubListRepositoryImpl(articlesDataSourceFactory, categoriesRepository, filterRepository, pagingConfig);
  }
}
