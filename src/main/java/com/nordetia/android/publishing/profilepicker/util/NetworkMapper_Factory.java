/*
 * Builds NetworkMapper instances for Dagger from five providers, one for each constructor
 * dependency. get asks every provider for a value at call time and passes them to newInstance, so
 * each call builds a new NetworkMapper. The providers themselves decide whether they return fresh
 * or scoped dependencies. create only wraps the providers, so no dependency is resolved until the
 * first get.
 */
package com.nordetia.android.publishing.profilepicker.util;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMapper_Factory implements Factory<NetworkMapper> {
  /**
   * Providers are held instead of values so that each get resolves its dependencies again,
   * following whatever scope each binding has.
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

  @Override
  public NetworkMapper get() {
    // This is the only place the providers are resolved, and they are called in the order the
    // constructor takes its arguments.
    return newInstance(dispatchersProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), profileRepositoryProvider.get(), profileValidatorProvider.get());
  }

  public static NetworkMapper_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileValidator> profileValidatorProvider) {
    return new NetworkMapper_Factory(dispatchersProvider, groupRepositoryProvider, permissionRepositoryProvider, profileRepositoryProvider, profileValidatorProvider);
  }

  /**
   * Builds the mapper straight from ready values without any providers; the argument order has to
   * match the NetworkMapper constructor.
   */
  public static NetworkMapper newInstance(CoroutineDispatchers dispatchers,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      ProfileRepository profileRepository, ProfileValidator profileValidator) {
    return new NetworkMapper(dispatchers, groupRepository, permissionRepository, profileRepository, profileValidator);
  }
}
