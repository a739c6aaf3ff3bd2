/*
 * Dagger module that binds FirebaseMessagingServiceImpl as the @PerService Service.
 */
package com.nordetia.android.legacy.firebase.di

import android.app.Service
import com.nordetia.android.core.application.PerService
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl
import dagger.Binds
import dagger.Module

/**
 * The includes list adds PushNotificationManagerModule's bindings wherever this module is
 * installed.
 */
@Module(includes = [PushNotificationManagerModule::class])
abstract class FirebaseMessagingServiceModule {

    /**
     * Binds [FirebaseMessagingServiceImpl] as the [Service] implementation.
     */
    @Binds
    @PerService
    abstract fun service(service: FirebaseMessagingServiceImpl): Service
}
