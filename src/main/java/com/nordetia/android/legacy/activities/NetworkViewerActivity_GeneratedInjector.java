/*
 * Declares one method that takes a NetworkViewerActivity for injection.
 */
package com.nordetia.android.legacy.activities;

public interface NetworkViewerActivity_GeneratedInjector {
  void injectNetworkViewerActivity(NetworkViewerActivity networkViewerActivity);
}
