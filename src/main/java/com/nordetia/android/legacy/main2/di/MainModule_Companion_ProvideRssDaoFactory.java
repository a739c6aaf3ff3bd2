/*
 * Supplies RssDao by resolving MainDatabase from the stored provider on each get() and passing it
 * to MainModule.Companion.provideRssDao.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.feeds.filter.repository.rss.db.RssDao;
import com.nordetia.android.legacy.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideRssDaoFactory implements Factory<RssDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideRssDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RssDao get() {
    // Nothing is cached here: every get() asks the database provider again and calls the module
    // method anew.
    return provideRssDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideRssDaoFactory create(Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideRssDaoFactory(dbProvider);
  }

  public static RssDao provideRssDao(MainDatabase db) {
    // A null from the module method raises an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideRssDao(db));
  }
}
