/*
 * Declares the hook through which Hilt injects a TimeListFragment's fields.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

public interface TimeListFragment_GeneratedInjector {
  void injectTimeListFragment(TimeListFragment timeListFragment);
}
