/*
 * Produces ApprovalDeeplinkRepositoryImpl objects for Dagger from five providers: global data,
 * groups, navigation, approval configuration and analytics. The providers are captured at
 * construction. Each get call unwraps them in declaration order and passes the values to
 * newInstance, the single constructor call site.
 */
package com.nordetia.android.data.repository.deeplink.publishing.approval;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalDeeplinkRepositoryImpl_Factory implements Factory<ApprovalDeeplinkRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider;

  /**
   * Despite its name, this field is a Provider wrapping an Analytics.AnalyticsProvider. get
   * unwraps it once, so the repository receives the AnalyticsProvider itself, not the javax.inject
   * Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  public ApprovalDeeplinkRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.approvalConfigRepositoryProvider = approvalConfigRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApprovalDeeplinkRepositoryImpl get() {
    // Looks up all five dependencies again on each call and returns a new repository. The order of
    // the get calls must stay in step with newInstance's parameter list.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), navigationRepositoryProvider.get(), approvalConfigRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ApprovalDeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new ApprovalDeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, groupRepositoryProvider, navigationRepositoryProvider, approvalConfigRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets code that already has the five dependencies build the repository without providers. The
   * last parameter is the unwrapped AnalyticsProvider.
   */
  public static ApprovalDeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      GroupRepository groupRepository, NavigationRepository navigationRepository,
      ApprovalConfigRepository approvalConfigRepository,
      Analytics.AnalyticsProvider analyticsProvider) {
    return new ApprovalDeeplinkRepositoryImpl(globalDataRepository, groupRepository, navigationRepository, approvalConfigRepository, analyticsProvider);
  }
}
