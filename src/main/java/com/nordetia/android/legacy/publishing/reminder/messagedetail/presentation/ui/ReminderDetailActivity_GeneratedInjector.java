/*
 * Declares the single method a component implements to inject a ReminderDetailActivity.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

public interface ReminderDetailActivity_GeneratedInjector {
  void injectReminderDetailActivity(ReminderDetailActivity reminderDetailActivity);
}
