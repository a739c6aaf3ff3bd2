/*
 * Dagger module that builds PushQuickActionFactory from Resources. The provider is unscoped, so
 * each injection gets a new factory.
 */
package com.nordetia.android.firebase.di

import android.content.res.Resources
import com.nordetia.android.firebase.factories.PushQuickActionFactory
import dagger.Module
import dagger.Provides

@Module
internal abstract class PushNotificationManagerModule {
    @Module
    companion object {
        @Provides internal fun provideNotificationQuickActionFactory(resources: Resources) = PushQuickActionFactory(resources)
    }
}
