/*
 * Builds OnboardingViewModel instances for the dependency graph. Eleven providers are held. get()
 * draws one value from each of the first ten and passes them in order to newInstance, which calls
 * the view model's constructor. It then draws the eleventh and sets it as a field through
 * OnboardingViewModel_MembersInjector. Every get() call asks every provider again, so whether
 * dependencies are shared between view models depends on how each provider is scoped. The static
 * create and newInstance methods offer the same construction from providers or from already
 * resolved values.
 */
package com.nordetia.android.legacy.onboarding.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.api.NetworkErrorHelper;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.device.DeviceRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.onboarding.analytics.OnboardingAnalyticsEvent;
import com.nordetia.android.legacy.onboarding.networking.BulkNotificationSettingsCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Values are not cached here, so each get() on this factory triggers a new get() on this and
   * every other provider.
   */
  private final Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider;

  private final Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Unlike the other ten, this dependency is not a constructor argument of OnboardingViewModel. It
   * is set into a field after construction.
   */
  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   * The parameter order matches create.
   */
  public OnboardingViewModel_Factory(
      Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider,
      Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    this.onboardingAnalyticsEventBuilderProvider = onboardingAnalyticsEventBuilderProvider;
    this.bulkNotificationSettingsCommandProvider = bulkNotificationSettingsCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Ten provider values are read left to right and passed by position to newInstance. Each
    // parameter has a distinct type, so a misordered argument would fail to compile rather than
    // wire the wrong object.
    OnboardingViewModel instance = newInstance(onboardingAnalyticsEventBuilderProvider.get(), bulkNotificationSettingsCommandProvider.get(), globalDataRepositoryProvider.get(), permissionRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), navigationRepositoryProvider.get(), disposableManagerProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
    // The constructor has already run when this line executes, so code inside
    // OnboardingViewModel's constructor cannot see the helper set here.
    OnboardingViewModel_MembersInjector.injectNetworkErrorHelper(instance, networkErrorHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static OnboardingViewModel_Factory create(
      Provider<OnboardingAnalyticsEvent.Builder> onboardingAnalyticsEventBuilderProvider,
      Provider<BulkNotificationSettingsCommand> bulkNotificationSettingsCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    return new OnboardingViewModel_Factory(onboardingAnalyticsEventBuilderProvider, bulkNotificationSettingsCommandProvider, globalDataRepositoryProvider, permissionRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, navigationRepositoryProvider, disposableManagerProvider, analyticsProvider, dispatchersProvider, networkErrorHelperProvider);
  }

  /**
   * Constructs directly from resolved values and takes only the ten constructor dependencies. An
   * instance made here has no networkErrorHelper set by this method; get() sets it afterwards
   * through the members injector.
   */
  public static OnboardingViewModel newInstance(
      OnboardingAnalyticsEvent.Builder onboardingAnalyticsEventBuilder,
      BulkNotificationSettingsCommand bulkNotificationSettingsCommand,
      GlobalDataRepository globalDataRepository, PermissionRepository permissionRepository,
      UserRepository userRepository, DeviceRepository deviceRepository,
      NavigationRepository navigationRepository, SproutDisposableManager disposableManager,
      Analytics.AnalyticsProvider analyticsProvider, CoroutineDispatchers dispatchers) {
    return new OnboardingViewModel(onboardingAnalyticsEventBuilder, bulkNotificationSettingsCommand, globalDataRepository, permissionRepository, userRepository, deviceRepository, navigationRepository, disposableManager, analyticsProvider, dispatchers);
  }
}
