/*
 * Supplies the inbox config DAO by taking the database from its provider and asking InboxModule
 * for the DAO from it. A null DAO is refused with an exception. create only wraps the database
 * provider, so nothing is resolved until get() is called.
 */
package com.nordetia.android.inbox.di;

import com.nordetia.android.inbox.db.InboxDatabase;
import com.nordetia.android.inbox.filter.repository.db.InboxConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvideInboxConfigDaoFactory implements Factory<InboxConfigDao> {
  private final Provider<InboxDatabase> dbProvider;

  public InboxModule_ProvideInboxConfigDaoFactory(Provider<InboxDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxConfigDao get() {
    // The database provider is queried on every call. When it is backed by the singleton database
    // binding, every DAO comes from the same database.
    return provideInboxConfigDao(dbProvider.get());
  }

  public static InboxModule_ProvideInboxConfigDaoFactory create(Provider<InboxDatabase> dbProvider) {
    return new InboxModule_ProvideInboxConfigDaoFactory(dbProvider);
  }

  public static InboxConfigDao provideInboxConfigDao(InboxDatabase db) {
    return Preconditions.checkNotNull(InboxModule.provideInboxConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
