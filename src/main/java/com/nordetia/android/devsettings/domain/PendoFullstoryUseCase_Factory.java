/*
 * Creates PendoFullstoryUseCase instances from three dependencies: PendoUtil, UserRepository and
 * GroupRepository. get() resolves all three providers on every call and forwards them to
 * newInstance. newInstance performs the constructor call and can also be used when the
 * dependencies already exist. create() matches the public constructor and resolves nothing.
 */
package com.nordetia.android.devsettings.domain;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.pendo.PendoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendoFullstoryUseCase_Factory implements Factory<PendoFullstoryUseCase> {
  private final Provider<PendoUtil> pendoUtilProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  public PendoFullstoryUseCase_Factory(Provider<PendoUtil> pendoUtilProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.pendoUtilProvider = pendoUtilProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public PendoFullstoryUseCase get() {
    // Providers are asked in the order PendoUtil, UserRepository, GroupRepository. If any of them
    // throws, no use case is built.
    return newInstance(pendoUtilProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static PendoFullstoryUseCase_Factory create(Provider<PendoUtil> pendoUtilProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new PendoFullstoryUseCase_Factory(pendoUtilProvider, userRepositoryProvider, groupRepositoryProvider);
  }

  public static PendoFullstoryUseCase newInstance(PendoUtil pendoUtil,
      UserRepository userRepository, GroupRepository groupRepository) {
    return new PendoFullstoryUseCase(pendoUtil, userRepository, groupRepository);
  }
}
