/*
 * Declares one method that takes a SpikeAlertNotificationCenterActivity instance for injection.
 */
package com.nordetia.android.legacy.activities;

public interface SpikeAlertNotificationCenterActivity_GeneratedInjector {
  void injectSpikeAlertNotificationCenterActivity(
      SpikeAlertNotificationCenterActivity spikeAlertNotificationCenterActivity);
}
