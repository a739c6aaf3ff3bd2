/*
 * Creates FeatureFlagsUseCase instances backed by a RemoteConfigManager. get() resolves the stored
 * provider each time and passes the manager to newInstance, the one place the constructor is
 * called. create() merely wraps the provider for later resolution.
 */
package com.nordetia.android.devsettings.domain;

import com.nordetia.android.core.featureflags.data.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsUseCase_Factory implements Factory<FeatureFlagsUseCase> {
  /**
   * Holds the provider only; the manager is not fetched until get() runs.
   */
  private final Provider<RemoteConfigManager> remoteConfigRepositoryProvider;

  public FeatureFlagsUseCase_Factory(
      Provider<RemoteConfigManager> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public FeatureFlagsUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static FeatureFlagsUseCase_Factory create(
      Provider<RemoteConfigManager> remoteConfigRepositoryProvider) {
    return new FeatureFlagsUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static FeatureFlagsUseCase newInstance(RemoteConfigManager remoteConfigRepository) {
    return new FeatureFlagsUseCase(remoteConfigRepository);
  }
}
