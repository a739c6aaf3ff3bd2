/*
 * Declares the method that performs member injection on a ReportArticleBottomSheetFragment.
 */
package com.nordetia.android.legacy.findcontent.detail.report.view;

public interface ReportArticleBottomSheetFragment_GeneratedInjector {
  void injectReportArticleBottomSheetFragment(
      ReportArticleBottomSheetFragment reportArticleBottomSheetFragment);
}
