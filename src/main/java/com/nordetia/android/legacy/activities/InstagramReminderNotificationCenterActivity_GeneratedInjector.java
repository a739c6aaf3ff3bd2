/*
 * Declares one method that takes an InstagramReminderNotificationCenterActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface InstagramReminderNotificationCenterActivity_GeneratedInjector {
  void injectInstagramReminderNotificationCenterActivity(
      InstagramReminderNotificationCenterActivity instagramReminderNotificationCenterActivity);
}
