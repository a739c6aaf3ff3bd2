/*
 * Declares one method that takes a ReportFilterPostTypesFragment so that its dependencies can be
 * injected into it.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view;

public interface ReportFilterPostTypesFragment_GeneratedInjector {
  void injectReportFilterPostTypesFragment(ReportFilterPostTypesFragment reportFilterPostTypesFragment);
}
