/*
 * Builds ListRepositoryImpl objects for Dagger from an ArticlesRepository and a
 * ListConfigRepository. The factory keeps one provider for each. get resolves the articles
 * repository first, then the config repository, and passes both to newInstance, which calls the
 * constructor in the same argument order. create builds a factory from providers.
 */
package com.nordetia.android.legacy.findcontent.list.repository;

import com.nordetia.android.legacy.findcontent.common.repository.ArticlesRepository;
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRepositoryImpl_Factory implements Factory<ListRepositoryImpl> {
  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<ListConfigRepository> configRepositoryProvider;

  public ListRepositoryImpl_Factory(Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ListConfigRepository> configRepositoryProvider) {
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ListRepositoryImpl get() {
    // Both providers are asked on every get, so each repository may be new or shared depending on
    // provider scope; if the first provider throws, the second is never asked.
    return newInstance(articlesRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static ListRepositoryImpl_Factory create(
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ListConfigRepository> configRepositoryProvider) {
    return new ListRepositoryImpl_Factory(articlesRepositoryProvider, configRepositoryProvider);
  }

  public static ListRepositoryImpl newInstance(ArticlesRepository articlesRepository,
      ListConfigRepository configRepository) {
    return new ListRepositoryImpl(articlesRepository, configRepository);
  }
}
