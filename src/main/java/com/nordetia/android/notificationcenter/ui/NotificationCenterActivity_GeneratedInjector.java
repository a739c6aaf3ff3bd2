/*
 * Declares the method a component implements to inject NotificationCenterActivity's fields.
 */
package com.nordetia.android.notificationcenter.ui;

public interface NotificationCenterActivity_GeneratedInjector {
  void injectNotificationCenterActivity(NotificationCenterActivity activity);
}
