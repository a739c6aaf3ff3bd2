/*
 * Supplies a ReportsDatabase by passing the Application from its provider to
 * ReportsCommonModule.Companion.provideReportsDatabase. The call is wrapped in
 * checkNotNullFromProvides, so a null result throws a NullPointerException at injection time.
 */
package com.nordetia.android.legacy.reports.common.di;

import android.app.Application;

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
public final class ReportsCommonModule_Companion_ProvideReportsDatabaseFactory implements Factory<ReportsDatabase> {
  private final Provider<Application> contextProvider;

  public ReportsCommonModule_Companion_ProvideReportsDatabaseFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsDatabase get() {
    // No instance is kept here: each get() calls the module method again with the current
    // Application. Any single-instance guarantee must therefore come from the binding's scope or
    // from the module itself.
    return provideReportsDatabase(contextProvider.get());
  }

  public static ReportsCommonModule_Companion_ProvideReportsDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new ReportsCommonModule_Companion_ProvideReportsDatabaseFactory(contextProvider);
  }

  public static ReportsDatabase provideReportsDatabase(Application context) {
    return Preconditions.checkNotNullFromProvides(ReportsCommonModule.Companion.provideReportsDatabase(context));
  }
}
