/*
 * Provides TagCommand instances under two qualifiers, each built from the same HTTP client, JSON
 * mapper and auth repository.
 */
package com.nordetia.android.application

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.TagCommand
import com.nordetia.android.auth.repository.AuthRepository
import dagger.Provides
import dagger.Module
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import okhttp3.OkHttpClient

@Module
class CommandsModule {

    /**
     * Both providers return TagCommand, so without distinct qualifiers Dagger would reject the
     * graph for a duplicate binding; being unscoped, each request builds a new instance.
     */
    @Provides
    @TagsCommand
    fun provideTagCommand(
        client: OkHttpClient,
        objectMapper: ObjectMapper,
        authRepository: AuthRepository
    ) = TagCommand(client, objectMapper, authRepository)

    @Provides
    @UntagsCommand
    fun provideUntagCommand(
        client: OkHttpClient,
        objectMapper: ObjectMapper,
        authRepository: AuthRepository
    ) = TagCommand(client, objectMapper, authRepository)

    /**
     * A consumer must repeat the same qualifier at its injection point to receive the matching
     * binding.
     */
    @Qualifier
    @Retention(RUNTIME)
    annotation class TagsCommand

    @Qualifier
    @Retention(RUNTIME)
    annotation class UntagsCommand
}
