/*
 * Dagger factory for ApprovalConfigDao: get() obtains a MainDatabase from the injected provider
 * and hands it to MainModule.Companion.provideApprovalConfigDao, so the DAO always comes from that
 * database.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideApprovalConfigDaoFactory implements Factory<ApprovalConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_Companion_ProvideApprovalConfigDaoFactory(
      Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ApprovalConfigDao get() {
    // Each call asks dbProvider again; whether that yields the same database depends on how its
    // binding is scoped, not on this class.
    return provideApprovalConfigDao(dbProvider.get());
  }

  public static MainModule_Companion_ProvideApprovalConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_Companion_ProvideApprovalConfigDaoFactory(dbProvider);
  }

  public static ApprovalConfigDao provideApprovalConfigDao(MainDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideApprovalConfigDao(db));
  }
}
