/*
 * Declares the member-injection entry point for ReportDetailActivity within a Hilt component.
 */
package com.nordetia.android.legacy.reports.detail.view;

public interface ReportDetailActivity_GeneratedInjector {
  void injectReportDetailActivity(ReportDetailActivity reportDetailActivity);
}
