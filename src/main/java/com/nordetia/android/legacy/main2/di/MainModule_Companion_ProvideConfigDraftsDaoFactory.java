/*
 * Dagger factory for DraftConfigDao: each get() fetches a MainDatabase from dbProvider and returns
 * what MainModule.Companion.provideConfigDraftsDao makes from it, failing fast on null.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideConfigDraftsDaoFactory implements Factory<DraftConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideConfigDraftsDaoFactory(
      Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DraftConfigDao get() {
    return provideConfigDraftsDao(dbProvider.get());
  }

  /**
   * A new factory is made on every call rather than a shared one, since each instance keeps its
   * own dbProvider.
   */
  public static MainModule_Companion_ProvideConfigDraftsDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideConfigDraftsDaoFactory(dbProvider);
  }

  public static DraftConfigDao provideConfigDraftsDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideConfigDraftsDao(db));
  }
}
