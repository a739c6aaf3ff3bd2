/*
 * Builds SentMessageRepositoryImpl for Dagger from eight dependencies: a SentMessageDataSource,
 * group, user, sent-config and networks repositories, coroutine dispatchers, a MediaMapper and
 * DateTimeUtils. The constructor, create and newInstance all list them in one fixed order, and
 * get() resolves every provider in that order before calling newInstance. Adding or removing a
 * dependency means changing the constructor, create, newInstance and the get() call together.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageRepositoryImpl_Factory implements Factory<SentMessageRepositoryImpl> {
  private final Provider<SentMessageDataSource> dataSourceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the SentConfigRepository, which the repository constructor receives as its fourth
   * argument, named filterRepository.
   */
  private final Provider<SentConfigRepository> filterRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  /**
   * Supplies the CoroutineDispatchers the repository is built with; the factory only forwards them
   * and starts no coroutine work itself.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory
   * constructs no dependency.
   */
  public SentMessageRepositoryImpl_Factory(Provider<SentMessageDataSource> dataSourceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mediaMapperProvider = mediaMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public SentMessageRepositoryImpl get() {
    // Each call resolves all eight providers left to right and builds a new
    // SentMessageRepositoryImpl; if any provider throws, the later ones are not asked and no
    // repository is returned.
    return newInstance(dataSourceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), filterRepositoryProvider.get(), networksRepositoryProvider.get(), dispatchersProvider.get(), mediaMapperProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SentMessageRepositoryImpl_Factory create(
      Provider<SentMessageDataSource> dataSourceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SentConfigRepository> filterRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new SentMessageRepositoryImpl_Factory(dataSourceProvider, groupRepositoryProvider, userRepositoryProvider, filterRepositoryProvider, networksRepositoryProvider, dispatchersProvider, mediaMapperProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the repository from resolved values, whose order must match the constructor's: data
   * source, group, user, filter, networks, dispatchers, media mapper, date-time utilities.
   */
  public static SentMessageRepositoryImpl newInstance(SentMessageDataSource dataSource,
      GroupRepository groupRepository, UserRepository userRepository,
      SentConfigRepository filterRepository, NetworksRepository networksRepository,
      CoroutineDispatchers dispatchers, MediaMapper mediaMapper, DateTimeUtils dateTimeUtils) {
    return new SentMessageRepositoryImpl(dataSource, groupRepository, userRepository, filterRepository, networksRepository, dispatchers, mediaMapper, dateTimeUtils);
  }
}
