/*
 * Supplies NetworkHelper by passing each get() on to provideNetworkHelper on the ApplicationModule
 * given to create(). The factory keeps only that module reference, so every call reaches the
 * module method again.
 */
package com.nordetia.android.core.application;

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
    // Rejects a null result from the module with NullPointerException, so injection sites never
    // receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHelper());
  }
}
