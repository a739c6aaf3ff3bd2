/*
 * Builds GlobalPauseRepository instances for Dagger from five dependency providers: the user and
 * group repositories, coroutine dispatchers, the global pause service and an analytics provider.
 * The constructor only stores the providers. get() resolves each one on every call and forwards
 * the values to newInstance, which invokes the repository constructor. create() is a static alias
 * for the constructor.
 */
package com.nordetia.android.legacy.publishing.repository;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.settings.repository.api.GlobalPauseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPauseRepository_Factory implements Factory<GlobalPauseRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GlobalPauseService> globalPauseServiceProvider;

  /**
   * The nested Analytics.AnalyticsProvider type is itself wrapped in a javax.inject Provider, and
   * get() unwraps only that outer layer.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public GlobalPauseRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalPauseService> globalPauseServiceProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.globalPauseServiceProvider = globalPauseServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GlobalPauseRepository get() {
    // Every call resolves all five providers and constructs a new GlobalPauseRepository, because
    // the factory itself caches nothing.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), dispatchersProvider.get(), globalPauseServiceProvider.get(), analyticsProvider.get());
  }

  public static GlobalPauseRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GlobalPauseService> globalPauseServiceProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new GlobalPauseRepository_Factory(userRepositoryProvider, groupRepositoryProvider, dispatchersProvider, globalPauseServiceProvider, analyticsProvider);
  }

  /**
   * Argument order here must match both get() and the repository constructor. The five parameter
   * types all differ, so a mismatched order fails to compile rather than silently swapping values.
   */
  public static GlobalPauseRepository newInstance(UserRepository userRepository,
      GroupRepository groupRepository, CoroutineDispatchers dispatchers,
      GlobalPauseService globalPauseService, Analytics.AnalyticsProvider analytics) {
    return new GlobalPauseRepository(userRepository, groupRepository, dispatchers, globalPauseService, analytics);
  }
}
