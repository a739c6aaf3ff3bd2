/*
 * Hands out the TagsMetaDataDao by passing the GlobalDataDatabase from its provider to
 * TagsModule.Companion.provideMetaDataDao, and rejects a null result.
 */
package com.nordetia.android.tagging.v2.common.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.tagging.v2.common.repository.db.TagsMetaDataDao;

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
    // No DAO is kept here: each get resolves the database and asks the module again.
    return provideMetaDataDao(dbProvider.get());
  }

  public static TagsModule_Companion_ProvideMetaDataDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new TagsModule_Companion_ProvideMetaDataDaoFactory(dbProvider);
  }

  public static TagsMetaDataDao provideMetaDataDao(GlobalDataDatabase db) {
    // Throws NullPointerException with this message if the module returns null, so a missing DAO
    // fails at injection time rather than on first use.
    return Preconditions.checkNotNull(TagsModule.Companion.provideMetaDataDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
