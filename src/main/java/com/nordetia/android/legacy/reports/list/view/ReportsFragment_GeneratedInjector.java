/*
 * Declares the hook that injects dependencies into a ReportsFragment.
 */
package com.nordetia.android.legacy.reports.list.view;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
