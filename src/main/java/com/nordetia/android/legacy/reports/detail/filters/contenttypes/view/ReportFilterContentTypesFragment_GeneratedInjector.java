package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view;

/**
 * Hilt entry point that injects this fragment.
 */
public interface ReportFilterContentTypesFragment_GeneratedInjector {
  void injectReportFilterContentTypesFragment(ReportFilterContentTypesFragment reportFilterContentTypesFragment);
}
