package com.nordetia.android.legacy.firebase.domain.helpers;

/**
 * Hilt entry point that injects this receiver.
 */
public interface NotificationDismissedBroadcastReceiver_GeneratedInjector {
  void injectNotificationDismissedBroadcastReceiver(NotificationDismissedBroadcastReceiver notificationDismissedBroadcastReceiver);
}
