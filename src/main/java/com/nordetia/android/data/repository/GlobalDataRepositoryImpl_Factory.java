/*
 * Builds GlobalDataRepositoryImpl objects for Dagger from twelve dependencies, each held as a
 * javax.inject Provider so that nothing is resolved until an instance is requested. The
 * constructor and the static create method only store the providers. get pulls one value from each
 * provider and hands them to newInstance, which calls the GlobalDataRepositoryImpl constructor
 * directly. newInstance can also be called on its own when all twelve values are already in hand,
 * which skips the providers entirely. The factory keeps no state beyond the providers and caches
 * nothing, so each get call yields a new repository object.
 */
package com.nordetia.android.data.repository;

import android.content.SharedPreferences;

import com.google.firebase.perf.FirebasePerformance;
import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.eventbus.GlobalEventBus;
import com.nordetia.android.data.repository.api.APIDataRepository;
import com.nordetia.android.data.repository.device.DeviceRepository;
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.intercom.usecase.IntercomUseCase;
import com.nordetia.android.models.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDataRepositoryImpl_Factory implements Factory<GlobalDataRepositoryImpl> {
  /**
   * Providers are stored without null checks. A null one goes unnoticed here and fails with a
   * NullPointerException only when get calls it.
   */
  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<APIDataRepository> apiDataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GlobalEventBus> globalDataEventBusProvider;

  private final Provider<IntercomUseCase> intercomUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * This is the last of the twelve providers. Field order has no effect on behaviour; only the
   * argument order in get and newInstance matters, because values are forwarded positionally.
   */
  private final Provider<SharedPreferences> sproutActivitySharedPreferencesProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory never creates any
   * dependency.
   */
  public GlobalDataRepositoryImpl_Factory(Provider<FirebasePerformance> performanceProvider,
      Provider<APIDataRepository> apiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GlobalEventBus> globalDataEventBusProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    this.performanceProvider = performanceProvider;
    this.apiDataRepositoryProvider = apiDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.globalDataEventBusProvider = globalDataEventBusProvider;
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.sproutActivitySharedPreferencesProvider = sproutActivitySharedPreferencesProvider;
  }

  @Override
  public GlobalDataRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from performanceProvider first to sproutActivitySharedPreferencesProvider last. If any
    // provider throws, the later ones are never called and no repository is built. Every call
    // repeats all twelve lookups, so whether dependencies are shared between repositories depends
    // on what each provider returns, not on this factory.
    return newInstance(performanceProvider.get(), apiDataRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), deviceRepositoryProvider.get(), featureFlagRepositoryProvider.get(), networkHelperProvider.get(), globalDataEventBusProvider.get(), intercomUseCaseProvider.get(), dispatchersProvider.get(), sproutActivitySharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it takes the providers in the same order and does
   * no validation.
   */
  public static GlobalDataRepositoryImpl_Factory create(
      Provider<FirebasePerformance> performanceProvider,
      Provider<APIDataRepository> apiDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GlobalEventBus> globalDataEventBusProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider) {
    return new GlobalDataRepositoryImpl_Factory(performanceProvider, apiDataRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, deviceRepositoryProvider, featureFlagRepositoryProvider, networkHelperProvider, globalDataEventBusProvider, intercomUseCaseProvider, dispatchersProvider, sproutActivitySharedPreferencesProvider);
  }

  public static GlobalDataRepositoryImpl newInstance(FirebasePerformance performance,
      APIDataRepository apiDataRepository, UserRepository userRepository,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      DeviceRepository deviceRepository, FeatureFlagRepository featureFlagRepository,
      NetworkHelper networkHelper, GlobalEventBus globalDataEventBus,
      IntercomUseCase intercomUseCase, CoroutineDispatchers dispatchers,
      SharedPreferences sproutActivitySharedPreferences) {
    // Arguments reach the repository constructor positionally in the order listed. Because the
    // twelve parameter types are distinct, swapping two of them would fail to compile unless one
    // type is assignable to the other.
    return new GlobalDataRepositoryImpl(performance, apiDataRepository, userRepository, groupRepository, permissionRepository, deviceRepository, featureFlagRepository, networkHelper, globalDataEventBus, intercomUseCase, dispatchers, sproutActivitySharedPreferences);
  }
}
