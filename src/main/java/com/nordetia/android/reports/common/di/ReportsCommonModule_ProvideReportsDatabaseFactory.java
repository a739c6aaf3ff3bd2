/*
 * Supplies ReportsDatabase by reading the Application from its provider and delegating to
 * ReportsCommonModule.provideReportsDatabase.
 */
package com.nordetia.android.reports.common.di;

import android.app.Application;

import com.nordetia.android.reports.common.repository.local.db.ReportsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsCommonModule_ProvideReportsDatabaseFactory implements Factory<ReportsDatabase> {
  private final Provider<Application> contextProvider;

  public ReportsCommonModule_ProvideReportsDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsDatabase get() {
    // This class applies no scoping. Each get runs the Room builder and opens a new database
    // object, so single-instance behaviour has to come from how the component wraps this factory.
    return provideReportsDatabase(contextProvider.get());
  }

  public static ReportsCommonModule_ProvideReportsDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new ReportsCommonModule_ProvideReportsDatabaseFactory(contextProvider);
  }

  public static ReportsDatabase provideReportsDatabase(Application context) {
    // Throws a NullPointerException with this message if the builder ever yields null.
    return Preconditions.checkNotNull(ReportsCommonModule.provideReportsDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
