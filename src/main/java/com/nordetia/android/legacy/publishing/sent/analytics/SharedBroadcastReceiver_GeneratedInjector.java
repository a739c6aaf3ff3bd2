/*
 * Declares a single injection method that accepts a SharedBroadcastReceiver.
 */
package com.nordetia.android.legacy.publishing.sent.analytics;

public interface SharedBroadcastReceiver_GeneratedInjector {
  void injectSharedBroadcastReceiver(SharedBroadcastReceiver sharedBroadcastReceiver);
}
