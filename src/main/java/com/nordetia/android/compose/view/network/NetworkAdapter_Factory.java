/*
 * Supplies NetworkAdapter instances to Dagger. The two providers are stored when create runs, and
 * get() resolves them and passes the values through newInstance to the adapter constructor.
 */
package com.nordetia.android.compose.view.network;

import android.view.LayoutInflater;

import com.nordetia.android.compose.util.HeaderNetworkDiffItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAdapter_Factory implements Factory<NetworkAdapter> {
  private final Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  public NetworkAdapter_Factory(Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public NetworkAdapter get() {
    // Each call pulls values from both providers again, so sharing across adapters is decided by
    // the bindings' scopes, not here.
    return newInstance(itemCallbackProvider.get(), layoutInflaterProvider.get());
  }

  public static NetworkAdapter_Factory create(
      Provider<HeaderNetworkDiffItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new NetworkAdapter_Factory(itemCallbackProvider, layoutInflaterProvider);
  }

  /**
   * Unlike ComposeTypeAdapter_Factory, the diff callback comes first and the inflater second,
   * mirroring the NetworkAdapter constructor; because the two types differ, swapping them fails to
   * compile rather than misbehaving.
   */
  public static NetworkAdapter newInstance(HeaderNetworkDiffItemCallback itemCallback,
      LayoutInflater layoutInflater) {
    return new NetworkAdapter(itemCallback, layoutInflater);
  }
}
