/*
 * Dagger factory that builds an AssetUploadCommand from an OkHttp client, a Jackson ObjectMapper
 * and an AuthRepository. It keeps the three providers it is given, and each get() reads one value
 * from every provider and passes them to newInstance, so this class caches nothing and builds a
 * new command on every call.
 */
package com.nordetia.android.assetlibrary.upload.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AssetUploadCommand_Factory implements Factory<AssetUploadCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AssetUploadCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AssetUploadCommand get() {
    // The providers are read in constructor-argument order. Any reuse of the client, mapper or
    // repository depends on the providers passed in, not on this factory.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static AssetUploadCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new AssetUploadCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies, bypassing the providers.
   */
  public static AssetUploadCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new AssetUploadCommand(client, mapper, authRepository);
  }
}
