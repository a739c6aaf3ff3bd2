/*
 * Provides TagsDao from the GlobalDataDatabase supplied by its provider, through
 * TagsModule.Companion.provideTagsDao, in the same shape as the metadata DAO factory.
 */
package com.nordetia.android.tagging.v2.common.di;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.tagging.v2.common.repository.db.TagsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule_Companion_ProvideTagsDaoFactory implements Factory<TagsDao> {
  private final Provider<GlobalDataDatabase> dbProvider;

  public TagsModule_Companion_ProvideTagsDaoFactory(Provider<GlobalDataDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TagsDao get() {
    // Resolves the database each time get runs, and the factory itself holds no DAO.
    return provideTagsDao(dbProvider.get());
  }

  public static TagsModule_Companion_ProvideTagsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new TagsModule_Companion_ProvideTagsDaoFactory(dbProvider);
  }

  public static TagsDao provideTagsDao(GlobalDataDatabase db) {
    // Fails with NullPointerException rather than passing a null DAO on to the classes that depend
    // on it.
    return Preconditions.checkNotNull(TagsModule.Companion.provideTagsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
