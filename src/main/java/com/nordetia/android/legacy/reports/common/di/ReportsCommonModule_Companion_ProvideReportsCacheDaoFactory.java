/*
 * Supplies a ReportsCacheMetaDataDao to Dagger by taking a ReportsDatabase from the stored
 * provider and passing it to ReportsCommonModule.Companion.provideReportsCacheDao. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module method surfaces as a
 * NullPointerException instead of a null DAO reaching callers.
 */
package com.nordetia.android.legacy.reports.common.di;

import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsCacheMetaDataDao;
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportsCommonModule_Companion_ProvideReportsCacheDaoFactory implements Factory<ReportsCacheMetaDataDao> {
  private final Provider<ReportsDatabase> dbProvider;

  public ReportsCommonModule_Companion_ProvideReportsCacheDaoFactory(
      Provider<ReportsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportsCacheMetaDataDao get() {
    // The database is fetched on every get(). Whether it is the same instance each time depends on
    // how the ReportsDatabase provider is bound.
    return provideReportsCacheDao(dbProvider.get());
  }

  public static ReportsCommonModule_Companion_ProvideReportsCacheDaoFactory create(
      Provider<ReportsDatabase> dbProvider) {
    return new ReportsCommonModule_Companion_ProvideReportsCacheDaoFactory(dbProvider);
  }

  public static ReportsCacheMetaDataDao provideReportsCacheDao(ReportsDatabase db) {
    return Preconditions.checkNotNullFromProvides(ReportsCommonModule.Companion.provideReportsCacheDao(db));
  }
}
