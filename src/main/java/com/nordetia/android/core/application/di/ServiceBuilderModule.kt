/*
 * Declares the services that get member injection through dagger-android. Each one gets a
 * generated subcomponent holding the listed module. Its bindings are scoped by PerService, so one
 * instance is shared within a single service's injection.
 */
package com.nordetia.android.core.application.di

import com.nordetia.android.core.application.PerService
import com.nordetia.android.legacy.chat.ChatService
import com.nordetia.android.legacy.chat.di.ChatServiceModule
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl
import com.nordetia.android.legacy.firebase.di.FirebaseMessagingServiceModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {
    /**
     * The chat service gets its dependencies from a subcomponent built with ChatServiceModule.
     */
    @PerService
    @ContributesAndroidInjector(
        modules = [
            ChatServiceModule::class
        ]
    )
    abstract fun chatServiceInjector(): ChatService

    /**
     * The messaging service gets its own subcomponent, separate from the chat service's.
     */
    @PerService
    @ContributesAndroidInjector(
        modules = [
            FirebaseMessagingServiceModule::class
        ]
    )
    abstract fun firebaseMessagingServiceInjector(): FirebaseMessagingServiceImpl
}
