/*
 * Builds ListRepositoryImpl instances from providers of an ArticlesRepository and a
 * ListConfigRepository. The constructor and create only keep the providers. get resolves both and
 * passes them to newInstance, the one place the repository constructor is called.
 */
package com.nordetia.android.findcontent.list.repository;

import com.nordetia.android.findcontent.common.repository.ArticlesRepository;
import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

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
    // Both providers are queried on every call, so each returned ListRepositoryImpl is new, while
    // sharing of the articles and config repositories is left to the providers.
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
