/*
 * Supplies Analytics.AnalyticsProvider to Dagger by calling providesAnalyticsProvider on the held
 * AnalyticsModule instance. get() delegates to the static method, which callers that already hold
 * a module can also use directly.
 */
package com.nordetia.android.core.analytics.di;

import com.nordetia.android.core.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvidesAnalyticsProviderFactory implements Factory<Analytics.AnalyticsProvider> {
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsProvider());
  }
}
