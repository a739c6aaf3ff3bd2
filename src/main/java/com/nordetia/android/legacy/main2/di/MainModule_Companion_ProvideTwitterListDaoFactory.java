/*
 * Dagger factory that supplies a TwitterListDao. It holds a provider for MainDatabase, and on each
 * get() it asks that provider for the database and hands it to the module's companion method.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.TwitterListDao;
import com.nordetia.android.legacy.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideTwitterListDaoFactory implements Factory<TwitterListDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideTwitterListDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TwitterListDao get() {
    // The database is fetched again on every call. This factory keeps no DAO instance of its own.
    return provideTwitterListDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideTwitterListDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideTwitterListDaoFactory(dbProvider);
  }

  public static TwitterListDao provideTwitterListDao(MainDatabase db) {
    // If the module method returns null, checkNotNullFromProvides throws rather than letting a
    // null DAO reach the graph.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideTwitterListDao(db));
  }
}
