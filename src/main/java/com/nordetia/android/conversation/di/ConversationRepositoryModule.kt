/*
 * Binds ConversationRepository to ConversationRepositoryImpl for Dagger. Its group and user
 * repositories, coroutine dispatchers and conversation network data source must all be available
 * in the graph.
 */
package com.nordetia.android.conversation.di

import com.nordetia.android.conversation.data.ConversationRepository
import com.nordetia.android.conversation.data.ConversationRepositoryImpl
import com.nordetia.android.conversation.data.source.network.ConversationNetworkDataSource
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import dagger.Module
import dagger.Provides

@Module
class ConversationRepositoryModule {

    /**
     * This method has no scope annotation, so Dagger builds a new ConversationRepositoryImpl on
     * every injection. The arguments pass straight through in the constructor's order.
     */
    @Provides
    fun provideConversationRepository(
        groupRepository: GroupRepository,
        userRepository: UserRepository,
        dispatcher: CoroutineDispatchers,
        conversationNetworkDataSource: ConversationNetworkDataSource
    ): ConversationRepository =
        ConversationRepositoryImpl(groupRepository, userRepository, dispatcher, conversationNetworkDataSource)
}
