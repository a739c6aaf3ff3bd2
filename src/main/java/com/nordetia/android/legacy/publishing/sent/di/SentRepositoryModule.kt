/*
 * Binds the SentMessageRepository interface to SentMessageRepositoryImpl for Dagger. The provider
 * takes each collaborator the implementation needs and passes it through unchanged: the message
 * data source, the group, user, network and sent-config repositories, the dispatchers, the media
 * mapper and the date utilities. The graph must therefore be able to supply every one of them.
 */
package com.nordetia.android.legacy.publishing.sent.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepository
import com.nordetia.android.legacy.publishing.sent.data.repository.SentMessageRepositoryImpl
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.Module
import dagger.Provides

/**
 * Provides repository-layer bindings for sent messages.
 */
@Module
class SentRepositoryModule {

    @Provides
    fun provideSentRepository(
        dataSource: SentMessageDataSource,
        groupRepository: GroupRepository,
        userRepository: UserRepository,
        filterRepository: SentConfigRepository,
        networksRepository: NetworksRepository,
        dispatchers: CoroutineDispatchers,
        mediaMapper: MediaMapper,
        dateTimeUtils: DateTimeUtils,
    ): SentMessageRepository {
        // Arguments are passed by name, so reordering the constructor's parameters does not break
        // this call, but a new constructor parameter must be added here too. The provider has no
        // scope annotation, so each injection builds a new instance.
        return SentMessageRepositoryImpl(
            dataSource = dataSource,
            groupRepository = groupRepository,
            userRepository = userRepository,
            filterRepository = filterRepository,
            networksRepository = networksRepository,
            dispatchers = dispatchers,
            mediaMapper = mediaMapper,
            dateTimeUtils = dateTimeUtils
        )
    }
}
