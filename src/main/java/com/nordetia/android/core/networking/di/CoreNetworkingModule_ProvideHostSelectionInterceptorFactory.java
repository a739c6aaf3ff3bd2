/*
 * Hands Dagger a HostSelectionInterceptor by asking the module's provider method for one on every
 * get call. A single factory object is shared, and it is created lazily through the nested holder
 * class.
 */
package com.nordetia.android.core.networking.di;

import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreNetworkingModule_ProvideHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  @Override
  public HostSelectionInterceptor get() {
    return provideHostSelectionInterceptor();
  }

  public static CoreNetworkingModule_ProvideHostSelectionInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostSelectionInterceptor provideHostSelectionInterceptor() {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
    // receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(CoreNetworkingModule.INSTANCE.provideHostSelectionInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder on the first create call, which builds this one instance
     * lazily and thread-safely.
     */
    private static final CoreNetworkingModule_ProvideHostSelectionInterceptorFactory INSTANCE = new CoreNetworkingModule_ProvideHostSelectionInterceptorFactory();
  }
}
