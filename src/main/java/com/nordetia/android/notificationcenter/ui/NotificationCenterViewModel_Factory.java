/*
 * Builds NotificationCenterViewModel objects by pulling eleven dependencies from providers and
 * passing them to the view model's constructor. The constructor and create only store the
 * providers. Nothing is resolved until get runs, which asks each provider for a value and hands
 * the results to newInstance. newInstance is the one place the view model constructor is called,
 * so its argument order must match NotificationCenterViewModel's parameter order.
 */
package com.nordetia.android.notificationcenter.ui;

import android.content.SharedPreferences;

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;
import com.nordetia.android.notificationcenter.domain.ActivityUseCase;
import com.nordetia.android.notificationcenter.domain.MessagesUseCase;
import com.nordetia.android.notificationcenter.domain.PublishingUseCase;
import com.nordetia.android.notificationcenter.ui.models.NotificationCenterStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  /**
   * Providers are held instead of instances so each dependency is fetched at get time. Each
   * provider's own scoping then decides whether a shared or a fresh object comes back.
   */
  private final Provider<ActivityUseCase> activityUseCaseProvider;

  private final Provider<MessagesUseCase> messagesUseCaseProvider;

  private final Provider<PublishingUseCase> publishingUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NotificationCenterStateMapper> notificationCenterStateMapperProvider;

  /**
   * SharedPreferences comes from the graph rather than being looked up by the view model, so
   * whichever binding supplies it decides which preferences file is read.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  /**
   * Stores the eleven providers without calling them, in the same order that create and
   * newInstance use.
   */
  public NotificationCenterViewModel_Factory(
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<PublishingUseCase> publishingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterStateMapper> notificationCenterStateMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
    this.publishingUseCaseProvider = publishingUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.notificationCenterStateMapperProvider = notificationCenterStateMapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Every call resolves all eleven providers from left to right and builds a new view model, so
    // two calls give two distinct NotificationCenterViewModel objects even when some dependencies
    // are shared. A provider that throws stops construction before the constructor runs.
    return newInstance(activityUseCaseProvider.get(), messagesUseCaseProvider.get(), publishingUseCaseProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), networksRepositoryProvider.get(), notificationsRepositoryProvider.get(), dispatchersProvider.get(), notificationCenterStateMapperProvider.get(), sharedPreferencesProvider.get(), funHouseUseCaseProvider.get());
  }

  /**
   * Static entry point for the component wiring; it only wraps the constructor, so the same
   * provider order applies.
   */
  public static NotificationCenterViewModel_Factory create(
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<PublishingUseCase> publishingUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NotificationCenterStateMapper> notificationCenterStateMapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    return new NotificationCenterViewModel_Factory(activityUseCaseProvider, messagesUseCaseProvider, publishingUseCaseProvider, userRepositoryProvider, groupRepositoryProvider, networksRepositoryProvider, notificationsRepositoryProvider, dispatchersProvider, notificationCenterStateMapperProvider, sharedPreferencesProvider, funHouseUseCaseProvider);
  }

  /**
   * Lets code that already holds the eleven instances build the view model directly, skipping
   * providers. Arguments pass straight through in the order the view model's constructor declares
   * them.
   */
  public static NotificationCenterViewModel newInstance(ActivityUseCase activityUseCase,
      MessagesUseCase messagesUseCase, PublishingUseCase publishingUseCase,
      UserRepository userRepository, GroupRepository groupRepository,
      NetworksRepository networksRepository, NotificationsRepository notificationsRepository,
      CoroutineDispatchers dispatchers, NotificationCenterStateMapper notificationCenterStateMapper,
      SharedPreferences sharedPreferences, FunHouseUseCase funHouseUseCase) {
    return new NotificationCenterViewModel(activityUseCase, messagesUseCase, publishingUseCase, userRepository, groupRepository, networksRepository, notificationsRepository, dispatchers, notificationCenterStateMapper, sharedPreferences, funHouseUseCase);
  }
}
