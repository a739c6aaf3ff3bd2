/*
 * Dagger module that exposes Analytics.getProvider() as an unscoped binding, so every injection
 * calls getProvider again.
 */
package com.nordetia.android.core.analytics.di

import com.nordetia.android.core.analytics.Analytics

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun providesAnalyticsProvider(): Analytics.AnalyticsProvider = Analytics.getProvider()
}
