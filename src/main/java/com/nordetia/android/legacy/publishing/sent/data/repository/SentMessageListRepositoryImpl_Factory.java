/*
 * Supplies SentMessageListRepositoryImpl instances to Dagger through its Factory interface, from
 * seven providers held in fields. create wraps the providers, get reads one value from each
 * provider and passes them to newInstance, and newInstance calls the repository constructor
 * directly. The providers are kept unchanged, so every get call asks each of them again.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SentMessageListRepositoryImpl_Factory implements Factory<SentMessageListRepositoryImpl> {
    // Stored as given and read only inside get, in the same order as the repository's constructor
    // parameters.
    private final Provider<SentMessageDataSource> dataSourceProvider;

    private final Provider<GroupRepository> groupRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<SentConfigRepository> filterRepositoryProvider;

    private final Provider<NetworksRepository> networksRepositoryProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private final Provider<MediaMapper> mediaMapperProvider;

    // No provider is called here, so no dependency is created until get runs.
    public SentMessageListRepositoryImpl_Factory(Provider<SentMessageDataSource> dataSourceProvider,
                                                 Provider<GroupRepository> groupRepositoryProvider,
                                                 Provider<UserRepository> userRepositoryProvider,
                                                 Provider<SentConfigRepository> filterRepositoryProvider,
                                                 Provider<NetworksRepository> networksRepositoryProvider,
                                                 Provider<CoroutineDispatchers> dispatchersProvider,
                                                 Provider<MediaMapper> mediaMapperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.groupRepositoryProvider = groupRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
        this.networksRepositoryProvider = networksRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.mediaMapperProvider = mediaMapperProvider;
    }

    @Override
    public SentMessageListRepositoryImpl get() {
        // Each call reads every provider once, in constructor order, and always returns a new
        // repository; any sharing or scoping of the dependencies has to come from the providers
        // themselves.
        return newInstance(dataSourceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), filterRepositoryProvider.get(), networksRepositoryProvider.get(), dispatchersProvider.get(), mediaMapperProvider.get());
    }

    // Static entry point that does nothing beyond forwarding the providers to the constructor.
    public static SentMessageListRepositoryImpl_Factory create(
            Provider<SentMessageDataSource> dataSourceProvider,
            Provider<GroupRepository> groupRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SentConfigRepository> filterRepositoryProvider,
            Provider<NetworksRepository> networksRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<MediaMapper> mediaMapperProvider) {
        return new SentMessageListRepositoryImpl_Factory(dataSourceProvider, groupRepositoryProvider, userRepositoryProvider, filterRepositoryProvider, networksRepositoryProvider, dispatchersProvider, mediaMapperProvider);
    }

    // Builds the repository from ready values without touching any provider; the arguments pass
    // straight through in the same order, so a caller can construct one by hand.
    public static SentMessageListRepositoryImpl newInstance(SentMessageDataSource dataSource,
                                                            GroupRepository groupRepository, UserRepository userRepository,
                                                            SentConfigRepository filterRepository,
                                                            NetworksRepository networksRepository,
                                                            CoroutineDispatchers dispatchers, MediaMapper mediaMapper) {
        return new SentMessageListRepositoryImpl(dataSource, groupRepository, userRepository, filterRepository, networksRepository, dispatchers, mediaMapper);
    }
}
