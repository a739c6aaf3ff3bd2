/*
 * Supplies UploadImagePolicyCommand instances through Dagger's Factory interface, resolving the
 * client, mapper and auth repository providers on each get(). create wraps the three providers,
 * and newInstance calls the injected constructor, which also sets the image policy name and media
 * type.
 */
package com.nordetia.android.legacy.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadImagePolicyCommand_Factory implements Factory<UploadImagePolicyCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UploadImagePolicyCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UploadImagePolicyCommand get() {
    // A new command is built on every call, so policy state set on one instance is not shared with
    // the next.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
  }

  public static UploadImagePolicyCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new UploadImagePolicyCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
  }

  public static UploadImagePolicyCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository) {
    return new UploadImagePolicyCommand(client, mapper, authRepository);
  }
}
