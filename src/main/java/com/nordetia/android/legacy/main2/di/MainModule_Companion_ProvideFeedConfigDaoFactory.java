/*
 * Supplies FeedConfigDao by taking a MainDatabase from its provider and passing it to
 * MainModule.Companion.provideFeedConfigDao. Callers can use get() through the factory, or call
 * the static provide method with a database already at hand.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao;
import com.nordetia.android.legacy.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideFeedConfigDaoFactory implements Factory<FeedConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideFeedConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FeedConfigDao get() {
    return provideFeedConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideFeedConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideFeedConfigDaoFactory(dbProvider);
  }

  public static FeedConfigDao provideFeedConfigDao(MainDatabase db) {
    // Throws if the module method returns null, because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideFeedConfigDao(db));
  }
}
