/*
 * Provides a BrandKeywordsDao from the GlobalDataDatabase; the factory's own method names call it
 * a keywords DAO.
 */
package com.nordetia.android.legacy.data.repository.group.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvideKeywordsDaoFactory implements Factory<BrandKeywordsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public GroupsModule_ProvideKeywordsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BrandKeywordsDao get() {
    // Each get pulls the database from the provider and forwards it to provideKeywordsDao.
    return provideKeywordsDao(dbProvider.get());
  }

  public static GroupsModule_ProvideKeywordsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new GroupsModule_ProvideKeywordsDaoFactory(dbProvider);
  }

  public static BrandKeywordsDao provideKeywordsDao(GlobalDataDatabase db) {
    // checkNotNullFromProvides throws if GroupsModule returns null, so no null DAO is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideKeywordsDao(db));
  }
}
