/*
 * Builds NetworkErrorHelper instances for Dagger from an Activity provider and an AuthRepository
 * provider. get asks both providers on each call, so each call yields a new helper. create wraps
 * the providers, and newInstance calls the constructor directly.
 */
package com.nordetia.android.api;

import android.app.Activity;

import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorHelper_Factory implements Factory<NetworkErrorHelper> {
  private final Provider<Activity> activityProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public NetworkErrorHelper_Factory(
      Provider<Activity> activityProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NetworkErrorHelper get() {
    // How the providers are scoped decides whether helpers share the same Activity and repository.
    return newInstance(activityProvider.get(), authRepositoryProvider.get());
  }

  public static NetworkErrorHelper_Factory create(
      Provider<Activity> activityProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new NetworkErrorHelper_Factory(activityProvider, authRepositoryProvider);
  }

  public static NetworkErrorHelper newInstance(Activity context, AuthRepository authRepository) {
    return new NetworkErrorHelper(context, authRepository);
  }
}
