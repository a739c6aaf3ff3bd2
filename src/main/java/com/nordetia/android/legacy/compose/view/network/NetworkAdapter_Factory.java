/*
 * Builds NetworkAdapter instances for Dagger by taking a HeaderNetworkDiffItemCallback from the
 * stored provider on each get call and passing it to the adapter constructor through newInstance.
 */
package com.nordetia.android.legacy.compose.view.network;

import com.nordetia.android.legacy.compose.util.HeaderNetworkDiffItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAdapter_Factory implements Factory<NetworkAdapter> {
  private final Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider;

  public NetworkAdapter_Factory(Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public NetworkAdapter get() {
    // The callback is fetched again on every call, and get keeps nothing between calls, so each
    // call constructs a new adapter.
    return newInstance(itemCallbackProvider.get());
  }

  public static NetworkAdapter_Factory create(
      Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider) {
    return new NetworkAdapter_Factory(itemCallbackProvider);
  }

  public static NetworkAdapter newInstance(HeaderNetworkDiffItemCallback itemCallback) {
    return new NetworkAdapter(itemCallback);
  }
}
