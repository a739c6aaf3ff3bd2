/*
 * Builds NotificationsViewModel from eight dependencies: the notifications, global data, networks
 * and user repositories, a text formatter, a reminder view-state mapper, an analytics provider and
 * coroutine dispatchers. The factory keeps one Provider per dependency and resolves them only when
 * get() runs. It then passes the values to newInstance, which calls the view model constructor
 * with them in the same order. Construction through create, the constructor or newInstance differs
 * only in whether providers or ready values are supplied.
 */
package com.nordetia.android.notificationcenter.ui;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewStateMapper;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Providers are stored instead of values so that every get() obtains its dependencies at that
   * moment.
   */
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<ReminderViewStateMapper> viewStateMapperProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * No provider is called here. A dependency that cannot be built will only fail later, inside
   * get().
   */
  public NotificationsViewModel_Factory(Provider<NotificationsRepository> repositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<ReminderViewStateMapper> viewStateMapperProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Every get() resolves all eight providers and constructs a fresh view model. No instance is
    // kept, so the holder of the result decides its lifetime.
    return newInstance(repositoryProvider.get(), textFormatterProvider.get(), globalDataRepositoryProvider.get(), networksRepositoryProvider.get(), viewStateMapperProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to the constructor. It takes the providers in the same order as newInstance takes
   * its values.
   */
  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<ReminderViewStateMapper> viewStateMapperProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider, textFormatterProvider, globalDataRepositoryProvider, networksRepositoryProvider, viewStateMapperProvider, analyticsProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Skips the providers entirely, so callers holding ready dependencies can build the view model
   * directly.
   */
  public static NotificationsViewModel newInstance(NotificationsRepository repository,
      TextFormatter textFormatter, GlobalDataRepository globalDataRepository,
      NetworksRepository networksRepository, ReminderViewStateMapper viewStateMapper,
      Analytics.AnalyticsProvider analyticsProvider, UserRepository userRepository,
      CoroutineDispatchers dispatchers) {
    // Arguments go through unchanged and in declaration order, matching the view model
    // constructor's parameter list.
    return new NotificationsViewModel(repository, textFormatter, globalDataRepository, networksRepository, viewStateMapper, analyticsProvider, userRepository, dispatchers);
  }
}
