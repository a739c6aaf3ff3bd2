/*
 * Backs an engagement detail screen: it pages a conversation, sends replies as multipart form
 * posts, and looks up profiles, network names and single messages. Each paging source the pager
 * creates receives the shared cachedMessages list and a snapshot of isConversationComplete. It
 * reports back through callbacks that set isConversationComplete, parentMessage and
 * mainMessageFlow. invalidateList only has an effect after the pager's factory has created a
 * source. A successful reply clears the completeness flag, so the next source starts as
 * incomplete.
 */
package com.nordetia.android.legacy.engagementdetail.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nordetia.android.core.extension.splitIntoPathAndParams
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.engagementdetail.adapter.conversation.EngagementDetailPagingSource
import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService
import com.nordetia.android.legacy.engagementdetail.repository.api.ReplySuccessResponse
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.reviews.data.source.network.ReviewsService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

class EngagementDetailRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val networksRepository: NetworksRepository,
    private val engagementDetailService: EngagementDetailService,
    private val reviewsService: ReviewsService,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * The most recently created source, kept so invalidateList can reach it; it stays null until
     * the pager first builds one.
     */
    private var pagingSource: EngagementDetailPagingSource? = null
    var parentMessage: InboxMessage? = null
    private val _mainMessageFlow = MutableStateFlow<InboxMessage?>(null)
    val mainMessageFlow: StateFlow<InboxMessage?> = _mainMessageFlow.asStateFlow()
    /**
     * This same list instance is handed to every source, so a reloaded source sees messages loaded
     * earlier; assigning a new list only affects sources created afterwards.
     */
    var cachedMessages: MutableList<InboxMessage> = mutableListOf()
    /**
     * Each new source receives this value when it is built, and the onConversationComplete
     * callback updates it.
     */
    private var isConversationComplete = false

    /**
     * The URL is split once, but the factory lambda runs again for each new source, for example
     * after invalidation, and reads the flag and list as they are at that moment.
     */
    fun getConversationPager(conversationUrl: String, originalPostId: String, mainMessageGuid: String, isThreaded: Boolean): Pager<Long, InboxMessage> {
        val (path, query) = conversationUrl.splitIntoPathAndParams()
        return Pager(
            config = PagingConfig(pageSize = 10),
        ) {
            EngagementDetailPagingSource(
                cachedMessages = cachedMessages,
                userRepository = userRepository,
                engagementDetailService = engagementDetailService,
                path = path,
                queryParams = query,
                originalPostId = originalPostId,
                mainMessageGuid = mainMessageGuid,
                isThreaded = isThreaded,
                isConversationComplete = isConversationComplete,
                onConversationComplete = { complete: Boolean -> isConversationComplete = complete },
                onParentMessageReceived = { message: InboxMessage ->
                    parentMessage = message
                },
                onMainMessageReceived = { message ->
                    _mainMessageFlow.value = message
                }
            ).also { source -> pagingSource = source }
        }
    }

    /**
     * Invalidation makes the pager call its factory again, which replaces pagingSource with a
     * fresh source.
     */
    fun invalidateList() {
        pagingSource?.invalidate()
    }

    suspend fun getXProfile(groupId: Int, username: String): User? {
        // A missing token is sent as an empty string rather than ending the call. The first user
        // in the response is returned, or null when the data is empty or the call throws.
        var access_token = userRepository.getAccessToken()
        try {
            access_token = access_token ?: ""

            val response = engagementDetailService.getXProfile(groupId, username, access_token)
            return response.data.firstOrNull()
        } catch (e: Exception) {
            Timber.e("getXProfile call failed: $e")
        }
        return null
    }

    suspend fun sendReply(
        selectedMessage: InboxMessage?,
        fromNetworkId: Int?,
        text: CharSequence?,
        guid: String?,
        @Suppress("UNUSED_PARAMETER") mentionables: List<String>?,
        rawBytesData: RawBytesData?
    ): Pair<Boolean, InboxMessage?> {
        // With no selected message, these defaults are an empty user id and action URL, a
        // timestamp of 0 and UNSUPPORTED.
        val userId =  selectedMessage?.from?.id ?: ""
        val timestamp = selectedMessage?.timestamp?.toLong() ?: 0L
        var actionUrl = selectedMessage?.getActionUrl(Action.Type.REPLY) ?: ""
        val socialEnum = selectedMessage?.socialEnum ?: SocialEnum.UNSUPPORTED
        // For X and Instagram types, a URL such as ".../{{network_id}}/reply" with fromNetworkId
        // 42 becomes ".../42/reply"; other networks keep the URL unchanged.
        if ((socialEnum == SocialEnum.X || socialEnum.isInstagramType) && fromNetworkId != null) {
            actionUrl = actionUrl.replace("{{network_id}}", "$fromNetworkId")
        }

        // Only the path is passed to the service; any query parameters on the action URL are
        // dropped.
        val (path, _) = actionUrl.splitIntoPathAndParams()
        val accessToken = userRepository.getAccessToken() ?: ""
        val message = text?.toString() ?: ""
        val mediaBody: RequestBody? = rawBytesData?.let { data ->
            val mediaType = data.mimeType.toMediaTypeOrNull()
            // The whole buffer, from offset 0 to its size, becomes the body, typed by the MIME
            // string when it parses.
            data.buffer.toRequestBody(mediaType, 0, data.buffer.size)
        }

        val partBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("access_token", accessToken)
            .addFormDataPart("auto_populate_reply_metadata", "true")
            .addFormDataPart("text", message)
            .addFormDataPart("in_reply_to_timestamp", timestamp.toString())
            .addFormDataPart("in_reply_to_guid", guid!!)

        // CDTO-only networks identify the recipient by guid and add send-mode and message-type
        // fields; all other networks send in_reply_to_user_id.
        if (socialEnum.isCdtoOnly()) {
            partBuilder.addFormDataPart("send_mode", "send_now")
            partBuilder.addFormDataPart("reply_msg_type", socialEnum.getReplyMessageType().apiValue)
            partBuilder.addFormDataPart("in_reply_to_user_guid", userId)
            partBuilder.addFormDataPart("cdto_enabled", "true")
        } else {
            partBuilder.addFormDataPart("in_reply_to_user_id", userId)
        }

        // The image part is added only when raw bytes were supplied.
        mediaBody?.let {
            partBuilder.addFormDataPart("image_file", rawBytesData?.fileName, it)
        }

        // On success this returns (true, reply message). Any exception, including a failed cast of
        // the response data, returns (false, null).
        return try {
            val body = partBuilder.build()
            val response = engagementDetailService.sendReply(path, body)
            // Clearing the flag lets the next paging source fetch again and pick up the new reply.
            isConversationComplete = false
            Pair(true, (response.data as ReplySuccessResponse).message)
        } catch (e: HttpException) {
            Timber.e("Send Reply HTTP Exception: $e")
            Pair(false, null)
        } catch (e: Exception) {
            Timber.e("Send Reply Exception: $e")
            Pair(false, null)
        }
    }

    /**
     * Returns an empty string when the message has no network id or the repository finds no
     * network.
     */
    suspend fun getMessageNetworkName(inboxMessage: InboxMessage): String {
        val networkId = inboxMessage.network_id
        val networkDto = networkId?.let { networksRepository.getNetwork(it) }
        return networkDto?.displayName ?: ""
    }

    /**
     * Inputs are checked in order: guid, then group id (0 counts as missing), then token. The
     * first missing one returns a failure without any request.
     */
    suspend fun getMessage(guId: String?, groupId: Int?): Result<InboxMessage> {
        if (guId == null) return Result.failure(IllegalStateException("Missing message id"))
        if (groupId == null || groupId == 0) return Result.failure(IllegalStateException("Missing group id"))
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        return try {
            // The fetch runs on the default dispatcher, and any exception it throws is logged and
            // returned as a failure.
            val message = withContext(dispatchers.default) {
                fetchMessage(
                    engagementDetailService = engagementDetailService,
                    groupId = groupId,
                    accessToken = accessToken,
                    guId = guId
                )
            }
            Result.success(message)
        } catch (e: Exception) {
            Timber.d(e)
            Result.failure(e)
        }
    }

}
