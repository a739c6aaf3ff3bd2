/*
 * Supplies ReportsCacheMetaDataDao by reading the database from its provider and delegating to
 * ReportsCommonModule.provideReportsCacheDao, which returns the database's cacheDao.
 */
package com.nordetia.android.reports.common.di;

import com.nordetia.android.reports.common.repository.local.db.ReportsCacheMetaDataDao;
import com.nordetia.android.reports.common.repository.local.db.ReportsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsCommonModule_ProvideReportsCacheDaoFactory implements Factory<ReportsCacheMetaDataDao> {
  private final Provider<ReportsDatabase> dbProvider;

  public ReportsCommonModule_ProvideReportsCacheDaoFactory(Provider<ReportsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportsCacheMetaDataDao get() {
    // The database is fetched on each call. If that binding is scoped, repeated calls reuse the
    // same database.
    return provideReportsCacheDao(dbProvider.get());
  }

  public static ReportsCommonModule_ProvideReportsCacheDaoFactory create(
      Provider<ReportsDatabase> dbProvider) {
    return new ReportsCommonModule_ProvideReportsCacheDaoFactory(dbProvider);
  }

  public static ReportsCacheMetaDataDao provideReportsCacheDao(ReportsDatabase db) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(ReportsCommonModule.provideReportsCacheDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
