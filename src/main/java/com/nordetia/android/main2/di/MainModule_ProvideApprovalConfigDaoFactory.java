/*
 * Dagger Factory producing ApprovalConfigDao: get() fetches a MainDatabase from dbProvider and
 * hands it to MainModule.provideApprovalConfigDao.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.main2.repository.db.MainDatabase;
import com.nordetia.android.publishing.approval.filternectar.repository.db.ApprovalConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideApprovalConfigDaoFactory implements Factory<ApprovalConfigDao> {
  private final Provider<MainDatabase> dbProvider;

  public MainModule_ProvideApprovalConfigDaoFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  /**
   * Asks dbProvider on every call and caches nothing, so DAO reuse depends on the scoping applied
   * around this factory.
   */
  @Override
  public ApprovalConfigDao get() {
    return provideApprovalConfigDao(dbProvider.get());
  }

  public static MainModule_ProvideApprovalConfigDaoFactory create(
      Provider<MainDatabase> dbProvider) {
    return new MainModule_ProvideApprovalConfigDaoFactory(dbProvider);
  }

  public static ApprovalConfigDao provideApprovalConfigDao(MainDatabase db) {
    return Preconditions.checkNotNull(MainModule.provideApprovalConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
