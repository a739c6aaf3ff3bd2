/*
 * Creates OauthCommand instances from an OkHttpClient provider and an ObjectMapper provider. Both
 * providers are asked anew on each get, so every call yields a new command. Unlike the other
 * factories here, it has no AuthRepository provider, matching the two-argument injectable
 * constructor.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OauthCommand_Factory implements Factory<OauthCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public OauthCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OauthCommand get() {
    // Each call builds a fresh command, so credentials set on one are never seen by the next.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static OauthCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new OauthCommand_Factory(clientProvider, mapperProvider);
  }

  public static OauthCommand newInstance(OkHttpClient client, ObjectMapper mapper) {
    return new OauthCommand(client, mapper);
  }
}
