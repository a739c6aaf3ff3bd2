/*
 * Supplies an engagement detail screen with data: a Pager of conversation messages, multipart
 * reply posting, a profile lookup and a network-name lookup. State shared with the paging source
 * lives here: the conversation-complete flag, the parent message and the main-message flow, which
 * the source writes back through callbacks. Each source the Pager creates is remembered so
 * invalidateList can invalidate the current one. A successful sendReply clears the complete flag,
 * so the next source starts as not complete.
 */
package com.nordetia.android.engagementdetail.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.engagementdetail.adapter.conversation.EngagementDetailPagingSource
import com.nordetia.android.engagementdetail.repository.api.EngagementDetailService
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.RawBytesData
import com.nordetia.android.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import timber.log.Timber

class EngagementDetailRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val networksRepository: NetworksRepository,
    private val engagementDetailService: EngagementDetailService
) {
    /**
     * Handed by value to each new paging source and updated through onSetConversationComplete, so
     * a source created after invalidation sees the latest value.
     */
    private var isConversationComplete = false
    private var pagingSource: EngagementDetailPagingSource? = null
    var parentMessage: InboxMessage? = null

    private val _mainMessageFlow = MutableStateFlow<InboxMessage?>(null)
    val mainMessageFlow: StateFlow<InboxMessage?> = _mainMessageFlow.asStateFlow()
    /**
     * Passed to every paging source the Pager creates.
     */
    var cachedMessages: List<InboxMessage> = mutableListOf()

    fun getConversationPager(conversationUrl: String, originalPostId: String, mainMessageGuid: String, isThreaded: Boolean): Pager<Long, InboxMessage> {
        // Split once per Pager; every source the factory later creates reuses the same path and
        // query string.
        val pathAndParamsPair = getPathAndParamsFrom(conversationUrl)
        // Paging runs this factory whenever it needs a new source, such as after invalidate, and
        // each run captures the current cachedMessages and isConversationComplete.
        return Pager(PagingConfig(pageSize = 10)) {
            EngagementDetailPagingSource(
                cachedMessages = cachedMessages,
                userRepository = userRepository,
                engagementDetailService = engagementDetailService,
                path = pathAndParamsPair.first,
                queryParams = pathAndParamsPair.second,
                originalPostId = originalPostId,
                mainMessageGuid = mainMessageGuid,
                isThreaded = isThreaded,
                isConversationComplete = isConversationComplete,
                onSetConversationComplete = { isConversationComplete = it },
                onSetParentMessage = { parentMessage = it },
                onSetMainMessage = { _mainMessageFlow.value = it }
            ).also {
                // Only the most recently created source is kept, and it is the one invalidateList
                // acts on.
                pagingSource = it
            }
        }
    }

    /**
     * Invalidating makes the Pager call its factory for a fresh source; this does nothing before
     * any source exists.
     */
    fun invalidateList() {
        pagingSource?.invalidate()
    }

    suspend fun getTwitterProfile(groupId: Int, username: String): User? {
        // A missing token is sent as an empty string rather than stopping the call.
        val token = userRepository.getAccessToken() ?: ""
        return try {
            // Takes the first user in the response data, giving null on an empty list; any
            // exception is logged and also gives null.
            engagementDetailService.getTwitterProfile(groupId, username, token).data.firstOrNull()
        } catch (e: Exception) {
            Timber.e("getTwitterProfile call failed: $e")
            null
        }
    }

    suspend fun sendReply(
        url: String,
        text: CharSequence?,
        timestamp: Long,
        guid: String?,
        userId: String?,
        mentionables: List<String>?,
        rawBytesData: RawBytesData?
    ): Pair<Boolean, InboxMessage?> {
        val pathAndParamsPair = getPathAndParamsFrom(url)
        val token = userRepository.getAccessToken() ?: ""
        val body: okhttp3.RequestBody?
        val replyText = text?.toString() ?: ""

        // The access token and reply metadata travel as form fields in the body, while the URL's
        // query string is not used here.
        val messageBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("access_token", token)
            .addFormDataPart("auto_populate_reply_metadata", true.toString())
            .addFormDataPart("text", replyText)
            .addFormDataPart("in_reply_to_timestamp", timestamp.toString())
            .addFormDataPart("in_reply_to_user_id", userId)
            .addFormDataPart("in_reply_to_guid", guid)

        // The image part is added only when raw bytes are given, using their MIME type and file
        // name.
        if (rawBytesData != null) {
            body = RequestBody.create(MediaType.parse(rawBytesData.mimeType), rawBytesData.buffer)
            messageBuilder.addFormDataPart("image_file", rawBytesData.fileName, body)
        }

        return try {
            // Building the body inside try means a failure there also ends in (false, null).
            val requestBody: RequestBody = messageBuilder.build()
            val response = engagementDetailService.sendReply(pathAndParamsPair.first, requestBody)
            // After a posted reply the conversation may have new messages, so the next paging
            // source must fetch again.
            isConversationComplete = false
            Pair(true, response.data.message)
        } catch (e: HttpException) {
            Timber.e("Send Reply HTTP Exception: $e")
            Pair(false, null)
        } catch (e: Exception) {
            Timber.e("Send Reply Exception: $e")
            Pair(false, null)
        }
    }

    suspend fun getMessageNetworkName(inboxMessage: InboxMessage): String {
        // Returns "" when network_id is null, when no network is found, or when it has no
        // displayName.
        return inboxMessage.network_id?.let {
            val networkDTO = networksRepository.getNetwork(it)
            return networkDTO?.displayName ?: ""
        } ?: return ""
    }

    /**
     * Splits the endpoint between the base path and the query parameters
     * so that each can be passed separately to the service request
     * @return pair with first = base path, second = query parameter string
     */
    private fun getPathAndParamsFrom(baseRestEndpoint: String): Pair<String, String> {
        val pathAndParams: Pair<String, String>
        // For "a/b?x=1&y=2" this gives ("a/b", "x=1&y=2"); with several "?" only the first and
        // last segments are kept.
        if (baseRestEndpoint.contains("?")) {
            val split = baseRestEndpoint.split("?")
            val path = split.first()
            val queryParams = split.last()
            pathAndParams = Pair(path, queryParams)
        } else {
            pathAndParams = Pair(baseRestEndpoint, "")
        }
        return pathAndParams
    }
}
