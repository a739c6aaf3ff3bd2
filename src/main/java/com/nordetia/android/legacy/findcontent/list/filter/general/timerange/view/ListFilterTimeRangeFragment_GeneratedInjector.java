/*
 * Declares the hook through which a ListFilterTimeRangeFragment receives its injected fields.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view;

public interface ListFilterTimeRangeFragment_GeneratedInjector {
  void injectListFilterTimeRangeFragment(ListFilterTimeRangeFragment listFilterTimeRangeFragment);
}
