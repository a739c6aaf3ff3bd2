/*
 * Fills the injectable fields of an existing ReportsFragment with a RecentReportsAdapter and a
 * ReportListFooterAdapter. injectMembers pulls one value from each provider and assigns it through
 * the two static setters. Those setters write straight to the fragment's fields, so the fields
 * must stay visible from this package. The fragment is created elsewhere, and this class only sets
 * fields on it after construction.
 */
package com.nordetia.android.legacy.reports.list.view;

import com.nordetia.android.legacy.reports.list.view.recyclerview.footer.ReportListFooterAdapter;
import com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports.RecentReportsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<RecentReportsAdapter> recentReportsAdapterProvider;

  private final Provider<ReportListFooterAdapter> footerAdapterProvider;

  public ReportsFragment_MembersInjector(
      Provider<RecentReportsAdapter> recentReportsAdapterProvider,
      Provider<ReportListFooterAdapter> footerAdapterProvider) {
    this.recentReportsAdapterProvider = recentReportsAdapterProvider;
    this.footerAdapterProvider = footerAdapterProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<RecentReportsAdapter> recentReportsAdapterProvider,
      Provider<ReportListFooterAdapter> footerAdapterProvider) {
    return new ReportsFragment_MembersInjector(recentReportsAdapterProvider, footerAdapterProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // The recent-reports adapter is assigned before the footer adapter; each call asks the
    // providers again and overwrites whatever the fields held.
    injectRecentReportsAdapter(instance, recentReportsAdapterProvider.get());
    injectFooterAdapter(instance, footerAdapterProvider.get());
  }

  public static void injectRecentReportsAdapter(ReportsFragment instance,
      RecentReportsAdapter recentReportsAdapter) {
    instance.recentReportsAdapter = recentReportsAdapter;
  }

  public static void injectFooterAdapter(ReportsFragment instance,
      ReportListFooterAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }
}
