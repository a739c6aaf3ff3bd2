/*
 * Supplies Dagger with an ObjectMapper by calling provideObjectMapper on a NetworkModule instance
 * it holds. get() delegates to the static method, so each call reaches the module method again.
 */
package com.nordetia.android.core.application.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  // Held because provideObjectMapper is an instance method, so the factory needs the module
  // object.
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
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
