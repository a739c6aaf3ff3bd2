/*
 * Builds the sent-message list by gathering the access token, selected group and filter network
 * ids, then querying SentMessageDataSource on the io dispatcher and mapping the result to
 * SentMessageDataModel. Message types sent with each query are a fixed list, while network ids
 * follow the current sent filter config.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.toExternal
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SentMessageListRepositoryImpl @Inject internal constructor(
    private val dataSource: SentMessageDataSource,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val filterRepository: SentConfigRepository,
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers,
    private val mediaMapper: MediaMapper
) : SentMessageListRepository {
    override suspend fun getSentMessageList(before: Long, since: Long): Result<List<SentMessageDataModel>> {
        // A missing token or group id returns a failed Result holding IllegalStateException before
        // any data source request is made.
        val accessToken = userRepository.getAccessToken() ?: return Result.failure(IllegalStateException("Missing access token"))
        val groupId = groupRepository.getSelectedGroupId() ?: return Result.failure(IllegalStateException("Missing group id"))

        // With no config value or no enabled network type this yields an empty list; otherwise
        // each network of that type contributes its id as a string.
        val networkIdString = filterRepository.configLiveData.value?.enabledNetworkType?.let { networkType ->
            networksRepository.getNetworks(arrayOf(networkType)).map { it.id.toString() }
        } ?: emptyList()
        // Only the data source call and mapping run on the io dispatcher; the token, group, config
        // and network lookups run on the caller's context.
        return withContext(dispatchers.io) {
            // Result.map converts a successful payload with toExternal, using mediaMapper and the
            // token; a failure passes through unchanged.
            dataSource.getSentMessageList(
                groupId,
                before,
                since,
                getMessageTypes(),
                networkIdString,
                accessToken
            ).map { it.toExternal(mediaMapper, accessToken) }
        }
    }

    /**
     * Builds a new list on every call, always these 14 API values in this order, passed as the
     * message-type argument of the query.
     */
    private fun getMessageTypes() = listOf(
        MessageType.X_POST.apiValue,
        MessageType.X_POST.apiValue, // TODO duplicate message type
        MessageType.INSTAGRAM_MEDIA.apiValue,
        MessageType.FACEBOOK_POST.apiValue,
        MessageType.FACEBOOK_RATING.apiValue,
        MessageType.FACEBOOK_COMMENT.apiValue,
        MessageType.X_FOLLOWER_ALERT.apiValue,
        MessageType.INSTAGRAM_COMMENT_MENTION.apiValue,
        MessageType.INSTAGRAM_CAPTION_MENTION.apiValue,
        MessageType.INSTAGRAM_PHOTO_TAG.apiValue,
        MessageType.INSTAGRAM_STORY_MENTION.apiValue,
        MessageType.X_MENTION.apiValue,
        MessageType.X_REPOST.apiValue,
        MessageType.X_QUOTE.apiValue
    )
}
