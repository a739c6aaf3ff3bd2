/*
 * Declares the method a Hilt component implements to inject a
 * ListFilterGeneralBottomSheetFragment.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.view;

public interface ListFilterGeneralBottomSheetFragment_GeneratedInjector {
  void injectListFilterGeneralBottomSheetFragment(
      ListFilterGeneralBottomSheetFragment listFilterGeneralBottomSheetFragment);
}
