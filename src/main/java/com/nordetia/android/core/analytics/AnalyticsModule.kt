package com.nordetia.android.core.analytics

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @Provides
    fun providesAnalyticsProvider(): Analytics.AnalyticsProvider = Analytics.getProvider()
}
