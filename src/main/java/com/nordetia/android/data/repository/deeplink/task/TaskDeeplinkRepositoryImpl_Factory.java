/*
 * Builds TaskDeeplinkRepositoryImpl objects for Dagger's Factory interface from four providers:
 * global data, group, navigation and analytics. The constructor, or the static create method, only
 * stores the providers. Each get() resolves all four in turn and hands the results to newInstance,
 * which calls the repository constructor. No provider is touched before get(), so dependencies are
 * resolved only when a repository is requested.
 */
package com.nordetia.android.data.repository.deeplink.task;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDeeplinkRepositoryImpl_Factory implements Factory<TaskDeeplinkRepositoryImpl> {
  /**
   * Provider fields are final and set once. A null provider is not checked here and only shows up
   * as a NullPointerException on the first get().
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public TaskDeeplinkRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TaskDeeplinkRepositoryImpl get() {
    // Providers are resolved left to right, in the same order as the repository constructor's
    // parameters. Each call yields a new repository, while whether its dependencies are shared
    // depends on each provider.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), navigationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static TaskDeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new TaskDeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, groupRepositoryProvider, navigationRepositoryProvider, analyticsProvider);
  }

  public static TaskDeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      GroupRepository groupRepository, NavigationRepository navigationRepository,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new TaskDeeplinkRepositoryImpl(globalDataRepository, groupRepository, navigationRepository, analyticsProvider);
  }
}
