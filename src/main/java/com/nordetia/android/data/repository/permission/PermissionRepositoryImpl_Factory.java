/*
 * Assembles PermissionRepositoryImpl for Dagger from five dependencies: the permissions DAO, the
 * permissions service, a bulk permissions parser, and the group and user repositories. create
 * stores one provider per dependency, and get asks each provider once per call and forwards the
 * values to newInstance, which runs the constructor. No provider is touched until get runs, so
 * building the factory builds none of the dependencies.
 */
package com.nordetia.android.data.repository.permission;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.permission.api.BulkPermissionsParser;
import com.nordetia.android.data.repository.permission.api.PermissionsService;
import com.nordetia.android.data.repository.permission.db.PermissionsDao;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRepositoryImpl_Factory implements Factory<PermissionRepositoryImpl> {
  private final Provider<PermissionsDao> daoProvider;

  private final Provider<PermissionsService> serviceProvider;

  /**
   * Supplies the BulkPermissionsParser that newInstance passes as the serviceMapper argument.
   */
  private final Provider<BulkPermissionsParser> serviceMapperProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PermissionRepositoryImpl_Factory(Provider<PermissionsDao> daoProvider,
      Provider<PermissionsService> serviceProvider,
      Provider<BulkPermissionsParser> serviceMapperProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.serviceMapperProvider = serviceMapperProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PermissionRepositoryImpl get() {
    // Each provider is resolved left to right on every call. The argument order must match the
    // PermissionRepositoryImpl constructor, and because the parameter types are all distinct, a
    // mismatch fails to compile.
    return newInstance(daoProvider.get(), serviceProvider.get(), serviceMapperProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PermissionRepositoryImpl_Factory create(Provider<PermissionsDao> daoProvider,
      Provider<PermissionsService> serviceProvider,
      Provider<BulkPermissionsParser> serviceMapperProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PermissionRepositoryImpl_Factory(daoProvider, serviceProvider, serviceMapperProvider, groupRepositoryProvider, userRepositoryProvider);
  }

  public static PermissionRepositoryImpl newInstance(PermissionsDao dao,
      PermissionsService service, BulkPermissionsParser serviceMapper,
      GroupRepository groupRepository, UserRepository userRepository) {
    return new PermissionRepositoryImpl(dao, service, serviceMapper, groupRepository, userRepository);
  }
}
