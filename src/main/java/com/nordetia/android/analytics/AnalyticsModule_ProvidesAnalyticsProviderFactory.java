/*
 * Dagger factory that passes each get call to AnalyticsModule.providesAnalyticsProvider. Because
 * that method returns the provider cached in Analytics, repeated calls yield the same object until
 * finishSession clears it.
 */
package com.nordetia.android.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAnalyticsProviderFactory
    implements Factory<Analytics.AnalyticsProvider> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesAnalyticsProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Analytics.AnalyticsProvider get() {
    return providesAnalyticsProvider(module);
  }

  public static AnalyticsModule_ProvidesAnalyticsProviderFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesAnalyticsProviderFactory(module);
  }

  public static Analytics.AnalyticsProvider providesAnalyticsProvider(AnalyticsModule instance) {
    // If the module returns null, the call fails here with this message instead of injecting null.
    return Preconditions.checkNotNull(instance.providesAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
