/*
 * Builds GroupPickerRepository instances from a GroupRepository, a UserRepository and a
 * NotificationsRepository. The factory keeps one Provider per dependency, and get() fetches a
 * value from each and passes them to newInstance, which calls the repository constructor. create()
 * only stores the providers and resolves nothing.
 */
package com.nordetia.android.legacy.grouppicker.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPickerRepository_Factory implements Factory<GroupPickerRepository> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public GroupPickerRepository_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GroupPickerRepository get() {
    // A new repository is constructed on every call. Whether its three dependencies are shared
    // between calls is decided by the providers' own scoping.
    return newInstance(groupRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static GroupPickerRepository_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new GroupPickerRepository_Factory(groupRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider);
  }

  public static GroupPickerRepository newInstance(GroupRepository groupRepository,
      UserRepository userRepository, NotificationsRepository notificationsRepository) {
    // Parameter order is group, user, then notifications repository, and it must stay aligned with
    // the constructor.
    return new GroupPickerRepository(groupRepository, userRepository, notificationsRepository);
  }
}
