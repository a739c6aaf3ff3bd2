/*
 * Builds FullstoryManager instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() pulls a value from each provider in constructor order and hands them to
 * newInstance, which calls the constructor. create() is the static entry point that wires a set of
 * providers into a factory. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.nordetia.android.legacy.fullstory;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase;
import com.nordetia.android.core.featureflags.data.RemoteConfigManager;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullstoryManager_Factory implements Factory<FullstoryManager> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider;

  public FullstoryManager_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.getIsHostingRegionEUUseCaseProvider = getIsHostingRegionEUUseCaseProvider;
  }

  @Override
  public FullstoryManager get() {
    // Each call asks every provider again, so whether the manager gets shared or new dependencies
    // depends on how each provider is scoped, not on this factory. The order of the get() calls
    // matches the constructor parameters.
    return newInstance(remoteConfigManagerProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), analyticsProvider.get(), getIsHostingRegionEUUseCaseProvider.get());
  }

  public static FullstoryManager_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GetIsHostingRegionEUUseCase> getIsHostingRegionEUUseCaseProvider) {
    // Nothing is checked here: a null provider is stored as is and only fails when get()
    // dereferences it.
    return new FullstoryManager_Factory(remoteConfigManagerProvider, userRepositoryProvider, groupRepositoryProvider, analyticsProvider, getIsHostingRegionEUUseCaseProvider);
  }

  public static FullstoryManager newInstance(RemoteConfigManager remoteConfigManager,
      UserRepository userRepository, GroupRepository groupRepository,
      Analytics.AnalyticsProvider analyticsProvider, GetIsHostingRegionEUUseCase getIsHostingRegionEUUseCase) {
    // Argument order must match the FullstoryManager constructor: remote config, user repository,
    // group repository, analytics provider, then the GetIsHostingRegionEUUseCase.
    return new FullstoryManager(remoteConfigManager, userRepository, groupRepository, analyticsProvider, getIsHostingRegionEUUseCase);
  }
}
