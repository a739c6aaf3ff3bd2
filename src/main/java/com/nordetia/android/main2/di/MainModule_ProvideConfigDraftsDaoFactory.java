/*
 * Dagger Factory producing DraftConfigDao: get() pulls a MainDatabase from dbProvider and feeds it
 * to MainModule.provideConfigDraftsDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.draft.filter.repository.db.DraftConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideConfigDraftsDaoFactory implements Factory<DraftConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideConfigDraftsDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Holds no cached DAO; every call re-reads dbProvider, so one shared instance exists only if
   * scoping is applied around this factory.
   */
  @Override
  public DraftConfigDao get() {
    return provideConfigDraftsDao(dbProvider.get());
  }

  public static MainModule_ProvideConfigDraftsDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideConfigDraftsDaoFactory(dbProvider);
  }

  public static DraftConfigDao provideConfigDraftsDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideConfigDraftsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
