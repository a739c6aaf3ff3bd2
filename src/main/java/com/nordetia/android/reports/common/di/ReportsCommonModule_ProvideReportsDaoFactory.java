/*
 * Supplies ReportsDao by reading the database from its provider and passing it to
 * ReportsCommonModule.provideReportsDao, which returns the database's reportsDao.
 */
package com.nordetia.android.reports.common.di;

import com.nordetia.android.reports.common.repository.local.db.ReportsDao;
import com.nordetia.android.reports.common.repository.local.db.ReportsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsCommonModule_ProvideReportsDaoFactory implements Factory<ReportsDao> {
  private final Provider<ReportsDatabase> dbProvider;

  public ReportsCommonModule_ProvideReportsDaoFactory(Provider<ReportsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportsDao get() {
    // Nothing is cached here. Each get asks the database for the DAO again.
    return provideReportsDao(dbProvider.get());
  }

  public static ReportsCommonModule_ProvideReportsDaoFactory create(
      Provider<ReportsDatabase> dbProvider) {
    return new ReportsCommonModule_ProvideReportsDaoFactory(dbProvider);
  }

  public static ReportsDao provideReportsDao(ReportsDatabase db) {
    // A null from the module method is turned into an immediate NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(ReportsCommonModule.provideReportsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
