/*
 * Builds AssetUploadCommand objects. Each get() call pulls one value from each of the three held
 * providers, in the order client, mapper, auth repository, and passes them to newInstance. The
 * static newInstance path skips providers, so a caller that already has the objects can build a
 * command directly.
 */
package com.nordetia.android.legacy.assetlibrary.upload.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Each call constructs a new command; whether the client, mapper or repository is shared
    // between commands depends on how the bound providers are scoped.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static AssetUploadCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new AssetUploadCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static AssetUploadCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new AssetUploadCommand(client, mapper, authRepository);
  }
}
