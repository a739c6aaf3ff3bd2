/*
 * Supplies InboxRecentSearchDao: each get call takes an InboxDatabase from dbProvider and passes
 * it to InboxModule.provideRecentSearchDao. This factory keeps no instance, so each get goes back
 * to the database provider.
 */
package com.nordetia.android.legacy.inbox.di;

import com.nordetia.android.legacy.inbox.db.InboxDatabase;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxModule_ProvideRecentSearchDaoFactory implements Factory<InboxRecentSearchDao> {
  private final Provider<InboxDatabase> dbProvider;

  public InboxModule_ProvideRecentSearchDaoFactory(Provider<InboxDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxRecentSearchDao get() {
    return provideRecentSearchDao(dbProvider.get());
  }

  public static InboxModule_ProvideRecentSearchDaoFactory create(Provider<InboxDatabase> dbProvider) {
    return new InboxModule_ProvideRecentSearchDaoFactory(dbProvider);
  }

  public static InboxRecentSearchDao provideRecentSearchDao(InboxDatabase db) {
    // If InboxModule returns null, a NullPointerException is thrown at once instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(InboxModule.provideRecentSearchDao(db));
  }
}
