/*
 * Declares the method through which Hilt's component fills in the dependencies of a
 * SubListFilterGeneralBottomSheetFragment passed to it.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.view;

public interface SubListFilterGeneralBottomSheetFragment_GeneratedInjector {
  void injectSubListFilterGeneralBottomSheetFragment(
      SubListFilterGeneralBottomSheetFragment subListFilterGeneralBottomSheetFragment);
}
