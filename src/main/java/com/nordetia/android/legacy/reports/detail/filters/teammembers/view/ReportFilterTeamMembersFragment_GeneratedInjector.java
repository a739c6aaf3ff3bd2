/*
 * Declares the single method a component implements to inject the fields of
 * ReportFilterTeamMembersFragment.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view;

public interface ReportFilterTeamMembersFragment_GeneratedInjector {
  void injectReportFilterTeamMembersFragment(ReportFilterTeamMembersFragment reportFilterTeamMembersFragment);
}
