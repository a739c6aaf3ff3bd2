/*
 * Supplies Dagger with a UserAgentInterceptor2 built by NetworkModule.provideUserAgentInterceptor2
 * from a String binding. get() reads the String from its provider and hands it, with the held
 * module, to the static method. A null interceptor from the module raises a NullPointerException.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.util.UserAgentInterceptor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideUserAgentInterceptor2Factory implements Factory<UserAgentInterceptor2> {
  private final NetworkModule module;

  // Fetched again on every get() call; whatever String binding the component wires in reaches the
  // module method unchanged.
  private final Provider<String> userAgentStringProvider;

  public NetworkModule_ProvideUserAgentInterceptor2Factory(NetworkModule module,
      Provider<String> userAgentStringProvider) {
    this.module = module;
    this.userAgentStringProvider = userAgentStringProvider;
  }

  @Override
  public UserAgentInterceptor2 get() {
    return provideUserAgentInterceptor2(module, userAgentStringProvider.get());
  }

  public static NetworkModule_ProvideUserAgentInterceptor2Factory create(NetworkModule module,
      Provider<String> userAgentStringProvider) {
    return new NetworkModule_ProvideUserAgentInterceptor2Factory(module, userAgentStringProvider);
  }

  public static UserAgentInterceptor2 provideUserAgentInterceptor2(NetworkModule instance,
      String userAgentString) {
    // Only a null return fails here; the interceptor is not otherwise checked.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor2(userAgentString));
  }
}
