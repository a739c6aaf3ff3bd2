/*
 * Wraps AggregatorModule, so a component that installs this module gets its bindings.
 */
package com.nordetia.android.core.application.di;

import dagger.Module;

@Module(includes = AggregatorModule.class)
public final class HiltWrapper_AggregatorModule {
}
