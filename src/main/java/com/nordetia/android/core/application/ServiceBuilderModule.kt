/*
 * Dagger-Android module that generates the subcomponents that inject the chat service and the
 * Firebase messaging service. Each subcomponent carries the PerService scope and installs its own
 * module for that service's bindings.
 */
package com.nordetia.android.core.application

import com.nordetia.android.legacy.chat.ChatService
import com.nordetia.android.legacy.chat.di.ChatServiceModule
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl
import com.nordetia.android.legacy.firebase.di.FirebaseMessagingServiceModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module()
abstract class ServiceBuilderModule {
    @PerService
    @ContributesAndroidInjector(modules = [ChatServiceModule::class])
    abstract fun chatServiceInjector(): ChatService

    @PerService
    @ContributesAndroidInjector(modules = [FirebaseMessagingServiceModule::class])
    abstract fun firebaseMessagingServiceInjector(): FirebaseMessagingServiceImpl
}
