/*
 * Constructs GroupPickerRepository from the group, user and notification repositories, each
 * fetched from its provider when get() runs rather than when the factory is built. Because of this
 * delay, the factory can be created before those repositories are available. create and
 * newInstance are static shortcuts: the first wraps providers into a factory, and the second
 * builds a repository straight from already resolved values.
 */
package com.nordetia.android.grouppicker.repository;

import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.user.UserRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupPickerRepository_Factory implements Factory<GroupPickerRepository> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  // Providers are kept as passed, without null checks, so a missing one surfaces only when get()
  // runs.
  public GroupPickerRepository_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GroupPickerRepository get() {
    // Nothing is cached here: every call constructs another GroupPickerRepository, resolving
    // group, user, then notifications in that order.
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
    return new GroupPickerRepository(groupRepository, userRepository, notificationsRepository);
  }
}
