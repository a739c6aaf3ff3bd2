/*
 * Dagger factory for ApiErrorInterceptor: it keeps a provider of a Jackson ObjectMapper, and each
 * get call fetches a mapper from it and passes it to newInstance.
 */
package com.nordetia.android.core.networking.interceptor;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorInterceptor_Factory implements Factory<ApiErrorInterceptor> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public ApiErrorInterceptor_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiErrorInterceptor get() {
    return newInstance(objectMapperProvider.get());
  }

  public static ApiErrorInterceptor_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new ApiErrorInterceptor_Factory(objectMapperProvider);
  }

  /**
   * Builds a new interceptor on every call, whether it is reached through get or called directly
   * with a mapper already in hand.
   */
  public static ApiErrorInterceptor newInstance(ObjectMapper objectMapper) {
    return new ApiErrorInterceptor(objectMapper);
  }
}
