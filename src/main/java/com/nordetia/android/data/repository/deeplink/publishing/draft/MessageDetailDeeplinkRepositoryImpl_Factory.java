/*
 * Builds MessageDetailDeeplinkRepositoryImpl objects for Dagger from four providers: global data,
 * groups, navigation and analytics. The shape matches the approval factory without the approval
 * configuration. get resolves the four providers in order and newInstance performs the constructor
 * call.
 */
package com.nordetia.android.data.repository.deeplink.publishing.draft;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailDeeplinkRepositoryImpl_Factory implements Factory<MessageDetailDeeplinkRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Wraps an Analytics.AnalyticsProvider in a javax.inject Provider, so two levels of provider are
   * involved. Only the outer one is unwrapped in get.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public MessageDetailDeeplinkRepositoryImpl_Factory(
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
  public MessageDetailDeeplinkRepositoryImpl get() {
    // Every call resolves the four providers afresh and creates a new repository. Reordering these
    // arguments would break the match with newInstance.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), navigationRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MessageDetailDeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new MessageDetailDeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, groupRepositoryProvider, navigationRepositoryProvider, analyticsProvider);
  }

  /**
   * Constructs the repository from ready-made dependencies in constructor order, bypassing the
   * providers entirely.
   */
  public static MessageDetailDeeplinkRepositoryImpl newInstance(
      GlobalDataRepository globalDataRepository, GroupRepository groupRepository,
      NavigationRepository navigationRepository, Analytics.AnalyticsProvider analyticsProvider) {
    return new MessageDetailDeeplinkRepositoryImpl(globalDataRepository, groupRepository, navigationRepository, analyticsProvider);
  }
}
