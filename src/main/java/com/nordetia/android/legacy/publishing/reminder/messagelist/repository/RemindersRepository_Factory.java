/*
 * Produces RemindersRepository objects for dependency injection from providers for the user
 * repository, group repository, reminder service and reminder config repository. The constructor
 * or create only stores the providers. get resolves all four providers on each call and passes
 * them to newInstance, which runs the RemindersRepository constructor. A new repository is built
 * on every get call, so a single shared instance can only come from scoping applied outside this
 * class.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindersRepository_Factory implements Factory<RemindersRepository> {
  /**
   * Providers are queried only inside get, so building this factory creates none of the
   * dependencies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<ReminderService> remindersServiceProvider;

  private final Provider<ReminderConfigRepository> reminderConfigRepositoryProvider;

  public RemindersRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ReminderService> remindersServiceProvider,
      Provider<ReminderConfigRepository> reminderConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.remindersServiceProvider = remindersServiceProvider;
    this.reminderConfigRepositoryProvider = reminderConfigRepositoryProvider;
  }

  @Override
  public RemindersRepository get() {
    // Argument order matches the RemindersRepository constructor: user, group, service, then
    // config.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), remindersServiceProvider.get(), reminderConfigRepositoryProvider.get());
  }

  public static RemindersRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<ReminderService> remindersServiceProvider,
      Provider<ReminderConfigRepository> reminderConfigRepositoryProvider) {
    return new RemindersRepository_Factory(userRepositoryProvider, groupRepositoryProvider, remindersServiceProvider, reminderConfigRepositoryProvider);
  }

  /**
   * Takes ready instances directly, so callers can build a repository without providers.
   */
  public static RemindersRepository newInstance(UserRepository userRepository,
      GroupRepository groupRepository, ReminderService remindersService,
      ReminderConfigRepository reminderConfigRepository) {
    return new RemindersRepository(userRepository, groupRepository, remindersService, reminderConfigRepository);
  }
}
