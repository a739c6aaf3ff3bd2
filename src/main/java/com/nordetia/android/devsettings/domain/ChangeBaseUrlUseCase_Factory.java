/*
 * Creates ChangeBaseUrlUseCase instances from a single HostSelectionInterceptor provider. get()
 * resolves the provider on each call and passes the interceptor to the static newInstance.
 * newInstance can also be called directly with an interceptor already in hand, and create() only
 * stores the provider.
 */
package com.nordetia.android.devsettings.domain;

import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBaseUrlUseCase_Factory implements Factory<ChangeBaseUrlUseCase> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public ChangeBaseUrlUseCase_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public ChangeBaseUrlUseCase get() {
    // Because the provider is read per call, whether use cases share one interceptor depends on
    // how that provider is scoped.
    return newInstance(hostSelectionInterceptorProvider.get());
  }

  public static ChangeBaseUrlUseCase_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new ChangeBaseUrlUseCase_Factory(hostSelectionInterceptorProvider);
  }

  public static ChangeBaseUrlUseCase newInstance(
      HostSelectionInterceptor hostSelectionInterceptor) {
    return new ChangeBaseUrlUseCase(hostSelectionInterceptor);
  }
}
