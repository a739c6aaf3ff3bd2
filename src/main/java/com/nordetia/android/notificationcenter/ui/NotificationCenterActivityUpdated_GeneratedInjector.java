package com.nordetia.android.notificationcenter.ui;

/**
 * Declares the one method an injector uses to fill a NotificationCenterActivityUpdated.
 */
public interface NotificationCenterActivityUpdated_GeneratedInjector {
  void injectNotificationCenterActivityUpdated(
      NotificationCenterActivityUpdated notificationCenterActivityUpdated);
}
