/*
 * Supplies OauthCommand objects from two providers only, a client and a mapper, because the
 * injectable OauthCommand constructor takes no auth repository. get resolves both providers on
 * every call and builds a new command through newInstance.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Each command returned starts with no email, password or two-factor fields set.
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
