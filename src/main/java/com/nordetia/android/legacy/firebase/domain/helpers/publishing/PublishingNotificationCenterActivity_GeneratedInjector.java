/*
 * Entry point through which Hilt's component injects the members of a
 * PublishingNotificationCenterActivity.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing;

public interface PublishingNotificationCenterActivity_GeneratedInjector {
  void injectPublishingNotificationCenterActivity(PublishingNotificationCenterActivity publishingNotificationCenterActivity);
}
