/*
 * Supplies TaskDeeplinkRepositoryImpl to Dagger from four stored providers: global data, group and
 * navigation repositories plus an analytics provider. The get method resolves each provider in
 * declaration order and passes the values to newInstance, which calls the implementation
 * constructor. The static create builds the factory the same way the public constructor does,
 * storing the providers only.
 */
package com.nordetia.android.legacy.data.repository.deeplink.task;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDeeplinkRepositoryImpl_Factory implements Factory<TaskDeeplinkRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider wrapping Analytics.AnalyticsProvider. The get
   * method unwraps one level, so newInstance receives the AnalyticsProvider itself as its
   * analytics argument.
   */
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
    // The four arguments are positional but all of different types, so reordering them fails to
    // compile. A provider that throws aborts construction before the implementation constructor
    // runs.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), navigationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static TaskDeeplinkRepositoryImpl_Factory create(
      javax.inject.Provider<GlobalDataRepository> globalDataRepositoryProvider,
      javax.inject.Provider<GroupRepository> groupRepositoryProvider,
      javax.inject.Provider<NavigationRepository> navigationRepositoryProvider,
      javax.inject.Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new TaskDeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, groupRepositoryProvider, navigationRepositoryProvider, analyticsProvider);
  }

  public static TaskDeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      GroupRepository groupRepository, NavigationRepository navigationRepository,
      Analytics.AnalyticsProvider analytics) {
    return new TaskDeeplinkRepositoryImpl(globalDataRepository, groupRepository, navigationRepository, analytics);
  }
}
