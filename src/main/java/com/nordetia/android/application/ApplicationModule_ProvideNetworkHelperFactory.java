/*
 * Supplies a NetworkHelper by calling ApplicationModule.provideNetworkHelper on the held module;
 * that method takes no inputs.
 */
package com.nordetia.android.application;

import com.nordetia.android.models.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetworkHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    // Every call goes through the module, which constructs a new NetworkHelper; this class keeps
    // no instance.
    return provideNetworkHelper(module);
  }

  public static ApplicationModule_ProvideNetworkHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetworkHelperFactory(module);
  }

  public static NetworkHelper provideNetworkHelper(ApplicationModule instance) {
    // A null result is turned into NullPointerException before it reaches a consumer.
    return Preconditions.checkNotNull(instance.provideNetworkHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
