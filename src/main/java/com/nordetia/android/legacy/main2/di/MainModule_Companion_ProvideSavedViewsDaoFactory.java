/*
 * Dagger factory for SavedViewsDao: get() fetches a MainDatabase from dbProvider and returns the
 * DAO that MainModule.Companion.provideSavedViewsDao builds on it.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao;
import com.nordetia.android.legacy.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideSavedViewsDaoFactory implements Factory<SavedViewsDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideSavedViewsDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedViewsDao get() {
    // No instance is cached here, so each call goes through dbProvider and the module method
    // again.
    return provideSavedViewsDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideSavedViewsDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideSavedViewsDaoFactory(dbProvider);
  }

  public static SavedViewsDao provideSavedViewsDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideSavedViewsDao(db));
  }
}
