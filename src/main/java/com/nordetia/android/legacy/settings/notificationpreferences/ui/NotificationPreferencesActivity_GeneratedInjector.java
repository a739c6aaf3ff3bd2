/*
 * Declares one entry point that takes a NotificationPreferencesActivity to fill its injected
 * fields.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui;

public interface NotificationPreferencesActivity_GeneratedInjector {
  void injectNotificationPreferencesActivity(
      NotificationPreferencesActivity notificationPreferencesActivity);
}
