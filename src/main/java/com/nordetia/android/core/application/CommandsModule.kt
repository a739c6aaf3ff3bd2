/*
 * Dagger module that supplies two unscoped TagCommand bindings, told apart only by the TagsCommand
 * and UntagsCommand qualifiers.
 */
package com.nordetia.android.core.application

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier

import okhttp3.OkHttpClient

@Module
class CommandsModule {

    @Provides
    @TagsCommand
    fun provideTagCommand(
            client: OkHttpClient,
            objectMapper: ObjectMapper,
            authRepository: AuthRepository
    ): TagCommand = TagCommand(
            client,
            objectMapper,
            authRepository
    )

    /**
     * Built with exactly the same arguments as the TagsCommand binding, so nothing here makes the
     * two instances behave differently; a new command is created on each injection.
     */
    @Provides
    @UntagsCommand
    fun provideUntagCommand(
            client: OkHttpClient,
            objectMapper: ObjectMapper,
            authRepository: AuthRepository
    ): TagCommand = TagCommand(
            client,
            objectMapper,
            authRepository
    )

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TagsCommand

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UntagsCommand
}
