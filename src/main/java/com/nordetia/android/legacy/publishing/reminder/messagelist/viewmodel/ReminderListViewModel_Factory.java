/*
 * Builds ReminderListViewModel instances for Dagger. The constructor stores one Provider per
 * dependency without resolving any of them. Each get() call pulls a value from every provider and
 * passes the five values to newInstance, which calls the view model's constructor. create() is a
 * static shortcut for the constructor.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel;

import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository;
import com.nordetia.android.legacy.publishing.reminder.messagelist.repository.RemindersRepository;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderListViewModel_Factory implements Factory<ReminderListViewModel> {
  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<ReminderViewStateMapper> viewStateMapperProvider;

  private final Provider<ReminderConfigRepository> filterRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs.
   */
  public ReminderListViewModel_Factory(Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<ReminderViewStateMapper> viewStateMapperProvider,
      Provider<ReminderConfigRepository> filterRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReminderListViewModel get() {
    // Each call asks all five providers again and builds a new view model, because this factory
    // caches nothing. Whether dependencies are shared between view models depends on how each
    // provider is bound. The argument order must match newInstance and the view model constructor.
    return newInstance(remindersRepositoryProvider.get(), viewStateMapperProvider.get(), filterRepositoryProvider.get(), networksRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ReminderListViewModel_Factory create(
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<ReminderViewStateMapper> viewStateMapperProvider,
      Provider<ReminderConfigRepository> filterRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReminderListViewModel_Factory(remindersRepositoryProvider, viewStateMapperProvider, filterRepositoryProvider, networksRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, with no providers involved. Any
   * change to the view model constructor's parameters has to be mirrored here and in get().
   */
  public static ReminderListViewModel newInstance(RemindersRepository remindersRepository,
      ReminderViewStateMapper viewStateMapper, ReminderConfigRepository filterRepository,
      NetworksRepository networksRepository, UserRepository userRepository) {
    return new ReminderListViewModel(remindersRepository, viewStateMapper, filterRepository, networksRepository, userRepository);
  }
}
