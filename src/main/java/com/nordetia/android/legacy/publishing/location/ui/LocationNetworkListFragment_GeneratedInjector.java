/*
 * Declares the method a component implements to inject a LocationNetworkListFragment.
 */
package com.nordetia.android.legacy.publishing.location.ui;

public interface LocationNetworkListFragment_GeneratedInjector {
  void injectLocationNetworkListFragment(LocationNetworkListFragment locationNetworkListFragment);
}
