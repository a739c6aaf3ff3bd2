/*
 * Supplies GlobalDataRepositoryImpl instances to Dagger from twelve providers held in final
 * fields. Those providers cover Firebase performance monitoring, the user, group, permission and
 * device repositories, a network helper, the global event bus, coroutine dispatchers,
 * SharedPreferences and further helper use cases. The constructor and create only store the
 * providers. Each get call resolves every provider once, in field order, and passes the results to
 * newInstance, which calls the GlobalDataRepositoryImpl constructor with the twelve values in
 * matching order.
 */
package com.nordetia.android.legacy.data.repository;

import android.content.SharedPreferences;

import com.google.firebase.perf.FirebasePerformance;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus;
import com.nordetia.android.legacy.data.repository.device.DeviceRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase;
import com.nordetia.android.legacy.models.NetworkHelper;
import com.nordetia.android.legacy.pendo.PendoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalDataRepositoryImpl_Factory implements Factory<GlobalDataRepositoryImpl> {
  private final Provider<FirebasePerformance> performanceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<GlobalEventBus> globalDataEventBusProvider;

  private final Provider<IntercomUseCase> intercomUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * This provider is the only source of the SharedPreferences that the repository receives; the
   * factory does not choose or open a preferences file itself.
   */
  private final Provider<SharedPreferences> sproutActivitySharedPreferencesProvider;

  private final Provider<PendoUtil> pendoUtilProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no repository, bus or preferences object
   * is created until get runs.
   */
  public GlobalDataRepositoryImpl_Factory(Provider<FirebasePerformance> performanceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GlobalEventBus> globalDataEventBusProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider,
      Provider<PendoUtil> pendoUtilProvider, Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    this.performanceProvider = performanceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.globalDataEventBusProvider = globalDataEventBusProvider;
    this.intercomUseCaseProvider = intercomUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.sproutActivitySharedPreferencesProvider = sproutActivitySharedPreferencesProvider;
    this.pendoUtilProvider = pendoUtilProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  @Override
  public GlobalDataRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, from
    // performanceProvider through funHouseUseCaseProvider. If one throws, the remaining providers
    // are skipped and no repository is built. get keeps no instance, so each call constructs a new
    // GlobalDataRepositoryImpl. Any sharing of a single repository has to come from how this
    // factory is wrapped where it is used.
    return newInstance(performanceProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), deviceRepositoryProvider.get(), networkHelperProvider.get(), globalDataEventBusProvider.get(), intercomUseCaseProvider.get(), dispatchersProvider.get(), sproutActivitySharedPreferencesProvider.get(), pendoUtilProvider.get(), funHouseUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same twelve providers in the same order.
   */
  public static GlobalDataRepositoryImpl_Factory create(
      Provider<FirebasePerformance> performanceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<GlobalEventBus> globalDataEventBusProvider,
      Provider<IntercomUseCase> intercomUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SharedPreferences> sproutActivitySharedPreferencesProvider,
      Provider<PendoUtil> pendoUtilProvider, Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    return new GlobalDataRepositoryImpl_Factory(performanceProvider, userRepositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, deviceRepositoryProvider, networkHelperProvider, globalDataEventBusProvider, intercomUseCaseProvider, dispatchersProvider, sproutActivitySharedPreferencesProvider, pendoUtilProvider, funHouseUseCaseProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved, skipping the providers.
   * Each parameter has its own declared type, unlike the two MediaValidator parameters of the
   * compose factory, so an argument placed in the wrong slot will usually show up as a type error.
   */
  public static GlobalDataRepositoryImpl newInstance(FirebasePerformance performance,
      UserRepository userRepository, GroupRepository groupRepository,
      PermissionRepository permissionRepository, DeviceRepository deviceRepository,
      NetworkHelper networkHelper, GlobalEventBus globalDataEventBus, IntercomUseCase intercomUseCase,
      CoroutineDispatchers dispatchers, SharedPreferences sproutActivitySharedPreferences,
      PendoUtil pendoUtil, FunHouseUseCase funHouseUseCase) {
    // Forwards every argument unchanged and in the same position. A change to the
    // GlobalDataRepositoryImpl constructor has to be mirrored in the fields, constructor, create,
    // get and this method.
    return new GlobalDataRepositoryImpl(performance, userRepository, groupRepository, permissionRepository, deviceRepository, networkHelper, globalDataEventBus, intercomUseCase, dispatchers, sproutActivitySharedPreferences, pendoUtil, funHouseUseCase);
  }
}
