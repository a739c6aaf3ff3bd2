/*
 * Declares an empty Dagger module whose only content is the inclusion of AggregatorModule.
 */
package com.nordetia.android.core.application;

import dagger.Module;

@Module(
    includes = com.nordetia.android.core.application.AggregatorModule.class
)
public final class HiltWrapper_AggregatorModule {
}
