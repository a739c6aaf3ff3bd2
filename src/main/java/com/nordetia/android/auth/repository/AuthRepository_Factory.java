/*
 * Builds AuthRepository instances for Dagger from an Application provider and a GlobalEventBus
 * provider, both fixed at construction. get() resolves each provider and passes the values to
 * newInstance, which calls the constructor. create and newInstance are the static entry points,
 * for the graph or for code that already holds the values.
 */
package com.nordetia.android.auth.repository;

import android.app.Application;

import com.nordetia.android.data.eventbus.GlobalEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public AuthRepository_Factory(Provider<Application> contextProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.contextProvider = contextProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public AuthRepository get() {
    // Resolves the context before the event bus and builds a new AuthRepository on every call.
    return newInstance(contextProvider.get(), globalEventBusProvider.get());
  }

  public static AuthRepository_Factory create(Provider<Application> contextProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new AuthRepository_Factory(contextProvider, globalEventBusProvider);
  }

  public static AuthRepository newInstance(Application context, GlobalEventBus globalEventBus) {
    return new AuthRepository(context, globalEventBus);
  }
}
