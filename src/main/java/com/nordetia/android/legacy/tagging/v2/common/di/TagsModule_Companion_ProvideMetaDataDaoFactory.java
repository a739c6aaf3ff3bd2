/*
 * Supplies the TagsMetaDataDao by passing the GlobalDataDatabase, resolved from a held Provider on
 * each get, to TagsModule.Companion.provideMetaDataDao.
 */
package com.nordetia.android.legacy.tagging.v2.common.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsMetaDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_Companion_ProvideMetaDataDaoFactory implements Factory<TagsMetaDataDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public TagsModule_Companion_ProvideMetaDataDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TagsMetaDataDao get() {
    return provideMetaDataDao(dbProvider.get());
  }

  public static TagsModule_Companion_ProvideMetaDataDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new TagsModule_Companion_ProvideMetaDataDaoFactory(dbProvider);
  }

  public static TagsMetaDataDao provideMetaDataDao(GlobalDataDatabase db) {
    // A null result from the module method becomes a NullPointerException here, so it never
    // reaches consumers such as TagsRepositoryImpl, which receives this DAO as its cacheDao.
    return Preconditions.checkNotNullFromProvides(TagsModule.Companion.provideMetaDataDao(db));
  }
}
