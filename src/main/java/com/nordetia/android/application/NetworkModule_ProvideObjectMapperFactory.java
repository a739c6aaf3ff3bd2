/*
 * Supplies the ObjectMapper by calling provideObjectMapper on the held NetworkModule. It has no
 * other dependencies, and a null mapper becomes a NullPointerException. The @Singleton scope is
 * not applied in this class, so each get invokes the module method again.
 */
package com.nordetia.android.application;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
