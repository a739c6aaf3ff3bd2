/*
 * Dagger module that builds a TaskDetailActionCommand from the injected OkHttp client, Jackson
 * mapper and auth repository; the binding has no scope, so each injection gets a new instance.
 */
package com.nordetia.android.notificationcenter.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.tasks.api.TaskDetailActionCommand
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object NotificationsViewModelModule {

    @Provides
    internal fun providesTaskDetailCommand(
        client: OkHttpClient,
        mapper: ObjectMapper,
        authRepository: AuthRepository
    ): TaskDetailActionCommand {
        return TaskDetailActionCommand(client, mapper, authRepository)
    }
}
