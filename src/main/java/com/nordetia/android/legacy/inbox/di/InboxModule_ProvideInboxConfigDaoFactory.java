/*
 * Supplies InboxConfigDao by pulling an InboxDatabase from dbProvider on each get call and passing
 * it to InboxModule.provideInboxConfigDao. This factory caches nothing, so each get asks the
 * database provider again.
 */
package com.nordetia.android.legacy.inbox.di;

import com.nordetia.android.legacy.inbox.db.InboxDatabase;
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxModule_ProvideInboxConfigDaoFactory implements Factory<InboxConfigDao> {
  private final Provider<InboxDatabase> dbProvider;

  public InboxModule_ProvideInboxConfigDaoFactory(Provider<InboxDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InboxConfigDao get() {
    return provideInboxConfigDao(dbProvider.get());
  }

  public static InboxModule_ProvideInboxConfigDaoFactory create(Provider<InboxDatabase> dbProvider) {
    return new InboxModule_ProvideInboxConfigDaoFactory(dbProvider);
  }

  public static InboxConfigDao provideInboxConfigDao(InboxDatabase db) {
    // Throws a NullPointerException if InboxModule returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(InboxModule.provideInboxConfigDao(db));
  }
}
