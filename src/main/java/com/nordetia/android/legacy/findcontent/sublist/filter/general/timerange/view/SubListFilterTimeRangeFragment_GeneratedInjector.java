/*
 * Declares the one hook through which a Hilt component injects dependencies into a
 * SubListFilterTimeRangeFragment instance.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view;

public interface SubListFilterTimeRangeFragment_GeneratedInjector {
  void injectSubListFilterTimeRangeFragment(
      SubListFilterTimeRangeFragment subListFilterTimeRangeFragment);
}
