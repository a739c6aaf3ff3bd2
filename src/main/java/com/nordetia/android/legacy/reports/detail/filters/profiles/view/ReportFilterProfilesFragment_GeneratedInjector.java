/*
 * Declares the one method a Dagger component implements to inject fields into a given
 * ReportFilterProfilesFragment.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view;

public interface ReportFilterProfilesFragment_GeneratedInjector {
  void injectReportFilterProfilesFragment(
      ReportFilterProfilesFragment reportFilterProfilesFragment);
}
