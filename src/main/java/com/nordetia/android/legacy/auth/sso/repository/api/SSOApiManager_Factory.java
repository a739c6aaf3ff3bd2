/*
 * Supplies SSOApiManager instances through the Dagger Factory interface: create wraps a provider,
 * and newInstance calls the constructor directly.
 */
package com.nordetia.android.legacy.auth.sso.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOApiManager_Factory implements Factory<SSOApiManager> {
  private final Provider<SSOInitiationService> initiationServiceProvider;

  public SSOApiManager_Factory(Provider<SSOInitiationService> initiationServiceProvider) {
    this.initiationServiceProvider = initiationServiceProvider;
  }

  @Override
  public SSOApiManager get() {
    // The provider is asked for a service on every call, so each get builds a new manager around
    // whatever the provider returns at that moment.
    return newInstance(initiationServiceProvider.get());
  }

  public static SSOApiManager_Factory create(
      Provider<SSOInitiationService> initiationServiceProvider) {
    return new SSOApiManager_Factory(initiationServiceProvider);
  }

  public static SSOApiManager newInstance(SSOInitiationService initiationService) {
    return new SSOApiManager(initiationService);
  }
}
