/*
 * Declares one method that takes a ReportFilterMessageTypesFragment so that its dependencies can
 * be injected into it.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view;

public interface ReportFilterMessageTypesFragment_GeneratedInjector {
  void injectReportFilterMessageTypesFragment(
      ReportFilterMessageTypesFragment reportFilterMessageTypesFragment);
}
