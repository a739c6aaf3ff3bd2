/*
 * Builds the default Retrofit from five inputs, each pulled from its own Provider: the
 * OkHttpClient, the host selection, unauthorized session and API error interceptors, and the
 * ObjectMapper. get() resolves them in that order and passes them to CoreNetworkingModule. Because
 * the module is a Kotlin object, its methods are called on INSTANCE. A null result throws
 * NullPointerException. The factory stores no Retrofit, and the module method runs a fresh
 * Retrofit.Builder, so each get() yields a new Retrofit unless something above this factory caches
 * it.
 */
package com.nordetia.android.core.networking.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.core.networking.interceptor.ApiErrorInterceptor;
import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor;
import com.nordetia.android.core.networking.interceptor.UnauthorizedSessionInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreNetworkingModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  // The three interceptor providers are resolved separately, but the module adds the interceptors
  // in its own fixed order. Their order here therefore does not change the order in which requests
  // pass through them.
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;
  private final Provider<UnauthorizedSessionInterceptor> unauthorizedSessionInterceptorProvider;
  private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  // Only stores the providers; nothing is resolved until get(), so building the factory creates
  // neither the client nor the interceptors.
  public CoreNetworkingModule_ProvideDefaultRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider, Provider<UnauthorizedSessionInterceptor> unauthorizedSessionInterceptorProvider, Provider<ApiErrorInterceptor> apiErrorInterceptorProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.unauthorizedSessionInterceptorProvider = unauthorizedSessionInterceptorProvider;
    this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // If any provider throws, resolution stops there and no client or Retrofit is built.
    return provideDefaultRetrofit(okHttpClientProvider.get(), hostSelectionInterceptorProvider.get(), unauthorizedSessionInterceptorProvider.get(), apiErrorInterceptorProvider.get(), objectMapperProvider.get());
  }

  public static CoreNetworkingModule_ProvideDefaultRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider, Provider<UnauthorizedSessionInterceptor> unauthorizedSessionInterceptorProvider, Provider<ApiErrorInterceptor> apiErrorInterceptorProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CoreNetworkingModule_ProvideDefaultRetrofitFactory(okHttpClientProvider, hostSelectionInterceptorProvider, unauthorizedSessionInterceptorProvider, apiErrorInterceptorProvider, objectMapperProvider);
  }

  // Static form for callers holding all five objects; get() uses it too, so both paths share the
  // null check.
  public static Retrofit provideDefaultRetrofit(OkHttpClient okHttpClient, HostSelectionInterceptor hostSelectionInterceptor, UnauthorizedSessionInterceptor unauthorizedSessionInterceptor, ApiErrorInterceptor apiErrorInterceptor, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(CoreNetworkingModule.INSTANCE.provideDefaultRetrofit(okHttpClient, hostSelectionInterceptor, unauthorizedSessionInterceptor, apiErrorInterceptor, objectMapper));
  }
}
