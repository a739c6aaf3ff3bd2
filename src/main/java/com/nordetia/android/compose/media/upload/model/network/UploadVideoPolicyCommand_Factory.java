/*
 * Builds UploadVideoPolicyCommand instances for dependency injection. It holds one provider per
 * constructor argument; get() asks each provider for a value on every call and passes them to
 * newInstance, so every get() returns a new command. create and newInstance are static entry
 * points, and newInstance bypasses the providers completely.
 */
package com.nordetia.android.compose.media.upload.model.network;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadVideoPolicyCommand_Factory implements Factory<UploadVideoPolicyCommand> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<ObjectMapper> mapperProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    public UploadVideoPolicyCommand_Factory(Provider<OkHttpClient> clientProvider,
                                            Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public UploadVideoPolicyCommand get() {
        // Each call returns a new command, whatever the providers themselves return.
        return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
    }

    public static UploadVideoPolicyCommand_Factory create(Provider<OkHttpClient> clientProvider,
                                                          Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new UploadVideoPolicyCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
    }

    /**
     * Calls the injectable constructor, which also sets the policy name and media type.
     */
    public static UploadVideoPolicyCommand newInstance(OkHttpClient client, ObjectMapper objectMapper, AuthRepository authRepository) {
        return new UploadVideoPolicyCommand(client, objectMapper, authRepository);
    }
}
