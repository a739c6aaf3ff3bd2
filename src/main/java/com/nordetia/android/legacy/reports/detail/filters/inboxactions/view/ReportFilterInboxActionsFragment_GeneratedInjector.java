/*
 * Declares the entry point a component implements to inject a ReportFilterInboxActionsFragment
 * passed to it.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view;

public interface ReportFilterInboxActionsFragment_GeneratedInjector {
  void injectReportFilterInboxActionsFragment(ReportFilterInboxActionsFragment reportFilterInboxActionsFragment);
}
