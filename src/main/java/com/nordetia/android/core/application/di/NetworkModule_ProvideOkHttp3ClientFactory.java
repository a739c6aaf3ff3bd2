/*
 * Supplies Dagger with an OkHttpClient built by NetworkModule.provideOkHttp3Client from a
 * UserAgentInterceptor2. Each get() first pulls the interceptor from its provider, then passes the
 * module and the interceptor to the static method, which fails on a null client.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.util.UserAgentInterceptor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideOkHttp3ClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Queried only inside get(), not at construction, so the interceptor is requested only when a
  // client is requested.
  private final Provider<UserAgentInterceptor2> userAgentInterceptorProvider;

  public NetworkModule_ProvideOkHttp3ClientFactory(NetworkModule module,
      Provider<UserAgentInterceptor2> userAgentInterceptorProvider) {
    this.module = module;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp3Client(module, userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttp3ClientFactory create(NetworkModule module,
      Provider<UserAgentInterceptor2> userAgentInterceptorProvider) {
    return new NetworkModule_ProvideOkHttp3ClientFactory(module, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp3Client(NetworkModule instance,
      UserAgentInterceptor2 userAgentInterceptor) {
    // Takes the interceptor already resolved, so code outside Dagger can call this directly.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp3Client(userAgentInterceptor));
  }
}
