/*
 * Supplies SSOApiManager objects: get() asks the single SSOInitiationCommand provider for a
 * command and passes it to the manager's constructor, so each call yields a new manager around
 * whatever command that provider returns.
 */
package com.nordetia.android.auth.sso.repository.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOApiManager_Factory implements Factory<SSOApiManager> {
  private final Provider<SSOInitiationCommand> initiationCommandProvider;

  public SSOApiManager_Factory(Provider<SSOInitiationCommand> initiationCommandProvider) {
    this.initiationCommandProvider = initiationCommandProvider;
  }

  @Override
  public SSOApiManager get() {
    return newInstance(initiationCommandProvider.get());
  }

  public static SSOApiManager_Factory create(Provider<SSOInitiationCommand> initiationCommandProvider) {
    return new SSOApiManager_Factory(initiationCommandProvider);
  }

  /**
   * Lets a caller that already holds a command build the manager without going through a provider.
   */
  public static SSOApiManager newInstance(SSOInitiationCommand initiationCommand) {
    return new SSOApiManager(initiationCommand);
  }
}
