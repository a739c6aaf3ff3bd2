/*
 * Declares the method a Hilt component implements to inject a
 * ListFilterSortOptionsBottomSheetFragment.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view;

public interface ListFilterSortOptionsBottomSheetFragment_GeneratedInjector {
  void injectListFilterSortOptionsBottomSheetFragment(
      ListFilterSortOptionsBottomSheetFragment listFilterSortOptionsBottomSheetFragment);
}
