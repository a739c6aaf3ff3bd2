/*
 * Builds ReminderDetailViewModel instances for dependency injection from four providers held in
 * fields. The constructor or create only stores the providers. Each get call asks every provider
 * for a value and passes the results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so the view models share their repositories, mapper and event bus only
 * when the supplied providers return the same instances.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel;

import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.mapper.ReminderViewStateApiResponseMapper;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.repository.ReminderDetailRepository;
import com.nordetia.android.legacy.util.BroadcastEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailViewModel_Factory implements Factory<ReminderDetailViewModel> {
  /**
   * The factory keeps providers rather than their values, so each get call resolves the
   * dependencies at that moment, not when the factory is built.
   */
  private final Provider<ReminderDetailRepository> reminderDetailRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReminderViewStateApiResponseMapper> viewStateMapperProvider;

  private final Provider<BroadcastEventBus<ReminderDetailViewModel.ViewEvent>> broadcastEventBusProvider;

  public ReminderDetailViewModel_Factory(
      Provider<ReminderDetailRepository> reminderDetailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReminderViewStateApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<ReminderDetailViewModel.ViewEvent>> broadcastEventBusProvider) {
    this.reminderDetailRepositoryProvider = reminderDetailRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.broadcastEventBusProvider = broadcastEventBusProvider;
  }

  @Override
  public ReminderDetailViewModel get() {
    // Arguments follow the view model constructor's parameter order: detail repository, user
    // repository, mapper, then event bus. Any reordering must match that signature.
    return newInstance(reminderDetailRepositoryProvider.get(), userRepositoryProvider.get(), viewStateMapperProvider.get(), broadcastEventBusProvider.get());
  }

  public static ReminderDetailViewModel_Factory create(
      Provider<ReminderDetailRepository> reminderDetailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReminderViewStateApiResponseMapper> viewStateMapperProvider,
      Provider<BroadcastEventBus<ReminderDetailViewModel.ViewEvent>> broadcastEventBusProvider) {
    return new ReminderDetailViewModel_Factory(reminderDetailRepositoryProvider, userRepositoryProvider, viewStateMapperProvider, broadcastEventBusProvider);
  }

  /**
   * Builds the view model from ready instances without using any provider, so callers can create
   * one without an injection graph.
   */
  public static ReminderDetailViewModel newInstance(
      ReminderDetailRepository reminderDetailRepository, UserRepository userRepository,
      ReminderViewStateApiResponseMapper viewStateMapper,
      BroadcastEventBus<ReminderDetailViewModel.ViewEvent> broadcastEventBus) {
    return new ReminderDetailViewModel(reminderDetailRepository, userRepository, viewStateMapper, broadcastEventBus);
  }
}
