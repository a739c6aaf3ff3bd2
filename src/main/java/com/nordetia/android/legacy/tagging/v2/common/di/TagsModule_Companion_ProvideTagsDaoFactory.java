/*
 * Supplies the TagsDao the same way: on each get, the GlobalDataDatabase is resolved from the held
 * Provider and handed to TagsModule.Companion.provideTagsDao.
 */
package com.nordetia.android.legacy.tagging.v2.common.di;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;
import com.nordetia.android.legacy.tagging.v2.common.repository.db.TagsDao;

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
    return provideTagsDao(dbProvider.get());
  }

  public static TagsModule_Companion_ProvideTagsDaoFactory create(
      Provider<GlobalDataDatabase> dbProvider) {
    return new TagsModule_Companion_ProvideTagsDaoFactory(dbProvider);
  }

  /**
   * Callable without a Provider when a database is already in hand. A null DAO from the module
   * fails fast with a NullPointerException instead of being passed on.
   */
  public static TagsDao provideTagsDao(GlobalDataDatabase db) {
    return Preconditions.checkNotNullFromProvides(TagsModule.Companion.provideTagsDao(db));
  }
}
