/*
 * Creates AuthRepository objects for Dagger from an Application and a GlobalEventBus. Each get()
 * resolves both Providers and passes the results to newInstance(), which calls the constructor.
 * create() and the constructor only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.nordetia.android.legacy.auth.repository;

import android.app.Application;

import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;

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
    // The Application is passed in as the repository's context argument.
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
