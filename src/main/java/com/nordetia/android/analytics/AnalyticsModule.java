/*
 * Dagger module that makes the shared, lazily built Analytics provider available for injection.
 */
package com.nordetia.android.analytics;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalyticsModule {

    @Provides
    Analytics.AnalyticsProvider providesAnalyticsProvider() {
        return Analytics.getProvider();
    }

}
