/*
 * Supplies the OkHttpClient by resolving a UserAgentInterceptor2 and passing it to the held
 * NetworkModule's provideOkHttp3Client, which sets the timeouts, the certificate pins and the
 * interceptor. Each get resolves the interceptor again and asks the module for a client, because
 * this class keeps no client of its own.
 */
package com.nordetia.android.application;

import com.nordetia.android.util.UserAgentInterceptor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttp3ClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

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
      UserAgentInterceptor2 userAgentInterceptor2) {
    // A null client from the module raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideOkHttp3Client(userAgentInterceptor2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
