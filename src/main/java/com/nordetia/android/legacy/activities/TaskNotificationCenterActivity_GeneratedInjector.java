/*
 * Declares one method that receives a TaskNotificationCenterActivity so it can be injected.
 */
package com.nordetia.android.legacy.activities;

public interface TaskNotificationCenterActivity_GeneratedInjector {
  void injectTaskNotificationCenterActivity(TaskNotificationCenterActivity taskNotificationCenterActivity);
}
