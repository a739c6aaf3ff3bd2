/*
 * Dagger factory for the NetworkHelper binding, built by the module's instance method
 * provideNetworkHelper without inputs. Each get() calls that method again, so sharing one helper
 * is left to the component's scoping.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.models.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  public static NetworkHelper provideNetworkHelper(ApplicationModule instance) {
    // A null from the module throws NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper());
  }
}
