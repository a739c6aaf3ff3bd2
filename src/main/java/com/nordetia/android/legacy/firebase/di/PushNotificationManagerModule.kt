/*
 * Dagger module that supplies PushQuickActionFactory, built from the Resources instance the graph
 * provides.
 */
package com.nordetia.android.legacy.firebase.di

import android.content.res.Resources

import com.nordetia.android.legacy.firebase.domain.notification.PushQuickActionFactory

import dagger.Module
import dagger.Provides

@Module
class PushNotificationManagerModule {

    /**
     * A new factory is built on each request, since the method has no scope annotation.
     */
    @Provides
    internal fun provideNotificationQuickActionFactory(resources: Resources): PushQuickActionFactory {
        return PushQuickActionFactory(resources)
    }
}
