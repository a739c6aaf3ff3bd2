/*
 * Dagger module that lets an injected ChatService also satisfy requests for a plain Android
 * Service.
 */
package com.nordetia.android.legacy.chat.di

import android.app.Service
import com.nordetia.android.core.application.PerService
import com.nordetia.android.legacy.chat.ChatService
import dagger.Binds
import dagger.Module

@Module
internal abstract class ChatServiceModule {

    @PerService
    @Binds
    abstract fun service(service: ChatService): Service
}
