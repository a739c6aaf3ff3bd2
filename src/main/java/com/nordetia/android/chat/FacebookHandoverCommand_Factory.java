/*
 * Builds FacebookHandoverCommand instances from providers of an OkHttpClient, a Jackson
 * ObjectMapper and an AuthRepository.
 */
package com.nordetia.android.chat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FacebookHandoverCommand_Factory implements Factory<FacebookHandoverCommand> {
    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<ObjectMapper> mapperProvider;

    public FacebookHandoverCommand_Factory(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public FacebookHandoverCommand get() {
        // Each get() pulls one value from every provider and builds a new command; nothing is
        // cached here, so sharing depends on the providers and on where the command is injected.
        return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
    }

    public static FacebookHandoverCommand_Factory create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new FacebookHandoverCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
    }

    /**
     * Usable without providers; the arguments reach the command's constructor in the order client,
     * mapper, repository.
     */
    public static FacebookHandoverCommand newInstance(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        return new FacebookHandoverCommand(client, mapper, authRepository);
    }
}
