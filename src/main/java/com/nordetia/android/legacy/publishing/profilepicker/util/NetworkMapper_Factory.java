/*
 * Builds NetworkMapper objects from five dependency providers. The constructor only stores the
 * providers; get() pulls one value from each and hands them to newInstance, which calls the
 * NetworkMapper constructor with the arguments in the same order. create() is a static way to
 * build this factory from providers. newInstance serves callers that already hold resolved values.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMapper_Factory implements Factory<NetworkMapper> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get() runs.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileValidator> profileValidatorProvider;

  public NetworkMapper_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileValidatorProvider = profileValidatorProvider;
  }

  /**
   * Each call resolves all five providers again, in field order, and returns a new NetworkMapper,
   * because newInstance always calls the constructor.
   */
  @Override
  public NetworkMapper get() {
    return newInstance(dispatchersProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), profileRepositoryProvider.get(), profileValidatorProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no caching or checks.
   */
  public static NetworkMapper_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    return new NetworkMapper_Factory(dispatchersProvider, groupRepositoryProvider, permissionRepositoryProvider, profileRepositoryProvider, profileValidatorProvider);
  }

  /**
   * Argument order must match the NetworkMapper constructor: dispatchers, then the group,
   * permission and profile repositories, then the validator.
   */
  public static NetworkMapper newInstance(CoroutineDispatchers dispatchers,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      ProfileRepository profileRepository, ProfileValidator profileValidator) {
    return new NetworkMapper(dispatchers, groupRepository, permissionRepository, profileRepository, profileValidator);
  }
}
