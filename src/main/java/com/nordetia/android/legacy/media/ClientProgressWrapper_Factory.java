/*
 * Dagger factory for ClientProgressWrapper: get() resolves an OkHttpClient from the injected
 * provider and hands it to newInstance, which calls the wrapper's constructor.
 */
package com.nordetia.android.legacy.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wraps the shared OkHttpClient; a new wrapper is built on every get().
 */
public final class ClientProgressWrapper_Factory implements Factory<ClientProgressWrapper> {
  private final Provider<OkHttpClient> clientProvider;

  public ClientProgressWrapper_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ClientProgressWrapper get() {
    // Whether successive calls share one client depends on how the provider is bound, not on this
    // factory.
    return newInstance(clientProvider.get());
  }

  public static ClientProgressWrapper_Factory create(Provider<OkHttpClient> clientProvider) {
    return new ClientProgressWrapper_Factory(clientProvider);
  }

  /**
   * Static, so a caller that already holds a client can build the wrapper without a provider.
   */
  public static ClientProgressWrapper newInstance(OkHttpClient client) {
    return new ClientProgressWrapper(client);
  }
}
