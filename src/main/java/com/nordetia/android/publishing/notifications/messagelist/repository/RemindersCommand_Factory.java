/*
 * Builds RemindersCommand objects for Dagger through the injected constructor, which takes an
 * OkHttpClient, an ObjectMapper and an AuthRepository. get() reads all three providers on each
 * call and forwards the values to newInstance. create() only wraps the providers. Each get()
 * yields a new command, which matters because a command holds page and filter state that its
 * setters change.
 */
package com.nordetia.android.publishing.notifications.messagelist.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemindersCommand_Factory implements Factory<RemindersCommand> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<ObjectMapper> mapperProvider;
    private final Provider<AuthRepository> authRepositoryProvider;

    public RemindersCommand_Factory(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public RemindersCommand get() {
        // The argument order, client then mapper then auth repository, mirrors the command
        // constructor.
        return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get());
    }

    public static RemindersCommand_Factory create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider) {
        return new RemindersCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider);
    }

    public static RemindersCommand newInstance(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        return new RemindersCommand(okHttpClient, objectMapper, authRepository);
    }
}
