/*
 * Supplies the DAO for recent inbox searches by reading it from the database that dbProvider
 * yields. It goes through InboxModule.provideRecentSearchDao, and a null DAO is refused with an
 * exception.
 */
package com.nordetia.android.inbox.di;

import com.nordetia.android.inbox.db.InboxDatabase;
import com.nordetia.android.inbox.filter.repository.db.InboxRecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvideRecentSearchDaoFactory implements Factory<InboxRecentSearchDao> {
  private final Provider<InboxDatabase> dbProvider;

  public InboxModule_ProvideRecentSearchDaoFactory(Provider<InboxDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxRecentSearchDao get() {
    // The provider is resolved at call time, not at construction. A factory made by create
    // therefore does not touch the database until the first get().
    return provideRecentSearchDao(dbProvider.get());
  }

  public static InboxModule_ProvideRecentSearchDaoFactory create(
      Provider<InboxDatabase> dbProvider) {
    return new InboxModule_ProvideRecentSearchDaoFactory(dbProvider);
  }

  public static InboxRecentSearchDao provideRecentSearchDao(InboxDatabase db) {
    // The module method reads the DAO through db.inboxRecentSearchesDao().
    return Preconditions.checkNotNull(InboxModule.provideRecentSearchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
