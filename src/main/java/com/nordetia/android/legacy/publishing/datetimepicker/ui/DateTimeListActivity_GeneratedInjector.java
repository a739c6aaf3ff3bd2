/*
 * Declares the hook through which Hilt injects a DateTimeListActivity's fields.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui;

public interface DateTimeListActivity_GeneratedInjector {
  void injectDateTimeListActivity(DateTimeListActivity dateTimeListActivity);
}
