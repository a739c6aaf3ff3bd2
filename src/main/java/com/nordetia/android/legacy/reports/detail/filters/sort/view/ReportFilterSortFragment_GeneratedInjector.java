/*
 * Declares the hook through which the sort filter fragment receives its injected fields.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view;

public interface ReportFilterSortFragment_GeneratedInjector {
  void injectReportFilterSortFragment(ReportFilterSortFragment reportFilterSortFragment);
}
