/*
 * get resolves eight providers in the order of provideSentRepository's parameters and passes their
 * values, with the module, to the module's provideSentRepository. The constructor and create only
 * store the module and providers, so no dependency is resolved until get runs, and each get
 * resolves them all again; this class caches no repository. The static provideSentRepository
 * serves callers that already hold the values and fails on a null result.
 */
package com.nordetia.android.legacy.publishing.sent.di;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepository;
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentRepositoryModule_ProvideSentRepositoryFactory implements Factory<SentMessageRepository> {
  private final SentRepositoryModule module;
  // Providers are stored instead of values so each dependency is resolved only when a repository
  // is requested, not when the factory is built.
  private final Provider<SentMessageDataSource> dataSourceProvider;
  private final Provider<GroupRepository> groupRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SentConfigRepository> filterRepositoryProvider;
  private final Provider<NetworksRepository> networksRepositoryProvider;
  private final Provider<CoroutineDispatchers> dispatchersProvider;
  private final Provider<MediaMapper> mediaMapperProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  // The parameters here, in create and in provideSentRepository share one order; each has its own
  // type, so passing two in the wrong order does not compile.
  public SentRepositoryModule_ProvideSentRepositoryFactory(SentRepositoryModule module, Provider<SentMessageDataSource> dataSourceProvider, Provider<GroupRepository> groupRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SentConfigRepository> filterRepositoryProvider, Provider<NetworksRepository> networksRepositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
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
  public SentMessageRepository get() {
    // Every provider is asked on each get, so whether the repository shares its dependencies with
    // other objects depends on what those providers return.
    return provideSentRepository(module, dataSourceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), filterRepositoryProvider.get(), networksRepositoryProvider.get(), dispatchersProvider.get(), mediaMapperProvider.get(), dateTimeUtilsProvider.get());
  }

  // Only forwards to the constructor, keeping the arguments in the same order.
  public static SentRepositoryModule_ProvideSentRepositoryFactory create(SentRepositoryModule module, Provider<SentMessageDataSource> dataSourceProvider, Provider<GroupRepository> groupRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SentConfigRepository> filterRepositoryProvider, Provider<NetworksRepository> networksRepositoryProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new SentRepositoryModule_ProvideSentRepositoryFactory(module, dataSourceProvider, groupRepositoryProvider, userRepositoryProvider, filterRepositoryProvider, networksRepositoryProvider, dispatchersProvider, mediaMapperProvider, dateTimeUtilsProvider);
  }

  public static SentMessageRepository provideSentRepository(SentRepositoryModule instance, SentMessageDataSource dataSource, GroupRepository groupRepository, UserRepository userRepository, SentConfigRepository filterRepository, NetworksRepository networksRepository, CoroutineDispatchers dispatchers, MediaMapper mediaMapper, DateTimeUtils dateTimeUtils) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails at injection instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSentRepository(dataSource, groupRepository, userRepository, filterRepository, networksRepository, dispatchers, mediaMapper, dateTimeUtils));
  }
}
