/*
 * Declares the hook through which the source filter fragment receives its injected fields.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources;

public interface ReportFilterSourcesFragment_GeneratedInjector {
  void injectReportFilterSourcesFragment(ReportFilterSourcesFragment reportFilterSourcesFragment);
}
