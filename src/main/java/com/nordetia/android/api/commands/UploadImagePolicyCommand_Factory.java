/*
 * Dagger factory for UploadImagePolicyCommand. It holds one provider for each constructor
 * argument. Every get call asks each provider for a value and builds a new command through
 * newInstance, so two calls never return the same object. The static create method just wraps
 * three providers in a factory.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UploadImagePolicyCommand_Factory implements Factory<UploadImagePolicyCommand> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> mapperProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public UploadImagePolicyCommand_Factory(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public UploadImagePolicyCommand get() {
        // Providers are queried in constructor order: client, mapper, then auth repository.
        return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
    }

    public static UploadImagePolicyCommand_Factory create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new UploadImagePolicyCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
    }

    /**
     * A direct constructor call. It adds no caching or scoping.
     */
    public static UploadImagePolicyCommand newInstance(OkHttpClient httpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        return new UploadImagePolicyCommand(httpClient, objectMapper, authRepository);
    }
}
