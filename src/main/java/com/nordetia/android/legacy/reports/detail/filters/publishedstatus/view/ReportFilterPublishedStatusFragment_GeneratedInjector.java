/*
 * Declares the hook through which Hilt fills the fields of ReportFilterPublishedStatusFragment.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view;

public interface ReportFilterPublishedStatusFragment_GeneratedInjector {
  void injectReportFilterPublishedStatusFragment(
      ReportFilterPublishedStatusFragment reportFilterPublishedStatusFragment);
}
