/*
 * Declares the one hook through which a Hilt component injects dependencies into a
 * SubListFilterSortOptionsFragment instance.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view;

public interface SubListFilterSortOptionsFragment_GeneratedInjector {
  void injectSubListFilterSortOptionsFragment(
      SubListFilterSortOptionsFragment subListFilterSortOptionsFragment);
}
