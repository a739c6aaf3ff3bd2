/*
 * Dagger Factory producing SavedViewsDao: get() reads a MainDatabase from dbProvider and hands it
 * to MainModule.provideSavedViewsDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.inbox.filter.repository.inboxview.db.SavedViewsDao;
import com.nordetia.android.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSavedViewsDaoFactory implements Factory<SavedViewsDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideSavedViewsDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * No DAO is kept between calls; every get() asks dbProvider again, so sharing relies on the
   * scope placed around this factory.
   */
  @Override
  public SavedViewsDao get() {
    return provideSavedViewsDao(dbProvider.get());
  }

  public static MainModule_ProvideSavedViewsDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideSavedViewsDaoFactory(dbProvider);
  }

  public static SavedViewsDao provideSavedViewsDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideSavedViewsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
