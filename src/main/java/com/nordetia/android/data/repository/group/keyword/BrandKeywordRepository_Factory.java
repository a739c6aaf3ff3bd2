/*
 * Builds BrandKeywordRepository instances for Dagger. create wraps the two dependency providers in
 * a factory, and get pulls one value from each provider at call time and passes them to
 * newInstance, which calls the repository constructor directly.
 */
package com.nordetia.android.data.repository.group.keyword;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandKeywordRepository_Factory implements Factory<BrandKeywordRepository> {
  private final Provider<BrandKeywordsDao> keywordsDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public BrandKeywordRepository_Factory(Provider<BrandKeywordsDao> keywordsDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.keywordsDaoProvider = keywordsDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public BrandKeywordRepository get() {
    // The providers are asked in constructor-argument order, DAO first, on every get call, so
    // whether results share a DAO depends on the providers' own scoping.
    return newInstance(keywordsDaoProvider.get(), globalDataRepositoryProvider.get());
  }

  public static BrandKeywordRepository_Factory create(
      Provider<BrandKeywordsDao> keywordsDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new BrandKeywordRepository_Factory(keywordsDaoProvider, globalDataRepositoryProvider);
  }

  public static BrandKeywordRepository newInstance(BrandKeywordsDao keywordsDao,
      GlobalDataRepository globalDataRepository) {
    return new BrandKeywordRepository(keywordsDao, globalDataRepository);
  }
}
