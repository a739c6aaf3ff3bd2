/*
 * Declares the hook through which Hilt injects a DateTimeListFragment's fields.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

public interface DateTimeListFragment_GeneratedInjector {
  void injectDateTimeListFragment(DateTimeListFragment dateTimeListFragment);
}
