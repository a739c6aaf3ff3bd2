/*
 * Holds the state of one message's details view in a singleton: the message, its list of events,
 * and the status of the last history fetch. fetchMessageHistory loads the history, maps it, then
 * publishes the events, the message and a success or error state. postComment sends a multipart
 * form and puts the mapped new event at the front of the events list. setMessage can seed the
 * message before a fetch so its send time and actions are kept, and onCleared resets everything.
 * LiveData values are written with setValue, so these calls must run on the main thread.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.legacy.common.exception.ApiError
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentService
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponse
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryService
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.Label
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MultipartBody
import timber.log.Timber

@Singleton
class MessageEventRepository @Inject constructor(
    private val disposableManager: SproutDisposableManager,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val messageHistoryService: MessageHistoryService,
    private val messageDetailsCommentService: MessageDetailsCommentService,
    private val messageHistoryApiResponseMapper: MessageHistoryApiResponseMapper
) {
    /**
     * Starts as Default and is set back to Default by onCleared.
     */
    private val _postDetailApiResponseState =
        MutableStateFlow<ApiResponseState<MessageHistoryApiResponse>>(ApiResponseState.Default)
    val postDetailApiResponseState: Flow<ApiResponseState<MessageHistoryApiResponse>> =
        _postDetailApiResponseState

    /**
     * Public and mutable; after a successful post the newest comment sits at index 0.
     */
    val events = MutableLiveData<List<MessageEvent>>()
    private val _message = MutableLiveData<PublishingMessage?>()
    val message: LiveData<PublishingMessage?> = _message

    /**
     * Returns false when posting failed, so the caller can tell the user.
     */
    suspend fun postComment(
        key: Long,
        comment: String,
        notifierIds: List<Int>,
        visibility: String
    ): Boolean {
        // Unlike fetchMessageHistory, a missing token or customer is not rejected here: the
        // request still goes out with an empty token or customer id -1.
        val token = userRepository.getAccessToken() ?: ""
        val customerId = groupRepository.getSelectedGroupCustomer()?.id ?: -1
        return try {
            val requestBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "comment_text",
                    comment
                )
                .addFormDataPart(
                    "visibility",
                    visibility
                )
            // Each id adds its own repeated "tagged_user_ids" part, so ids 3 and 7 give two parts;
            // an empty list adds none.
            for (id in notifierIds) {
                requestBodyBuilder.addFormDataPart(
                    "tagged_user_ids",
                    id.toString()
                )
            }
            // The customer id is passed in two argument positions, with GROUP_TYPE between them.
            val response = messageDetailsCommentService.postComment(
                customerId,
                key,
                token,
                GROUP_TYPE,
                customerId,
                requestBodyBuilder.build()
            )

            // If the mapper returns null, no event is inserted but the method still returns true.
            val event = messageHistoryApiResponseMapper.toMessageEvent(response.data)
            event?.let { insertComment(it) }
            true
        } catch (ex: Exception) {
            Timber.e(ex, "Posting comment failed")
            false
        }
    }

    suspend fun fetchMessageHistory(key: Long, customerId: Int, groupId: Int) {
        try {
            val token = checkNotNull(userRepository.getAccessToken()) { "Missing access token" }
            // -1 means "use the selected group's customer": a call with -1 while that customer has
            // id 42 queries with 42. If no customer is selected, checkNotNull throws
            // IllegalStateException, which the catch below turns into the generic error.
            val customerId = if (customerId == -1) {
                val customer = checkNotNull(groupRepository.getSelectedGroupCustomer()) { "Missing customer id" }
                customer.id
            } else customerId
            // -1 for the group works the same way, falling back to the selected group id.
            val groupId = if (groupId == -1) {
                checkNotNull(groupRepository.getSelectedGroupId()) { "Missing group id" }
            } else groupId
            val response = messageHistoryService.getMessageHistory(
                customerId,
                token,
                groupId,
                subjectId = key
            )
            val historyResponse = messageHistoryApiResponseMapper.fromMessageHistoryApiResponse(response.data)
            events.value = historyResponse.events
            // A message set earlier through setMessage keeps its own sendTime and actions over the
            // fetched ones; otherwise the fetched message is used as it is.
            val message = message.value?.let {
                historyResponse.message.copy(
                    sendTime = message.value!!.sendTime,
                    actions = message.value!!.actions
                )
            } ?: historyResponse.message
            _message.value = message
            // Success is set only after events and message are published, so observers reacting to
            // it can already read both.
            _postDetailApiResponseState.value = ApiResponseState.Success(response.data)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to call message history")
            // An ApiException with the MessageAlreadyApproved code gets that error's own text. Any
            // other ApiException gets error_try_again. An UnknownHostException, meaning the host
            // could not be resolved, gets please_try_again. Everything else falls through to
            // error_try_again.
            _postDetailApiResponseState.value = if (ex is ApiException) {
                //an already approved message gets its own error
                if (ex.errorData.code == ApiError.MessageAlreadyApproved.code) {
                    ApiResponseState.Error(Label.Resource.Simple(ApiError.MessageAlreadyApproved.messageId))
                } else {
                    ApiResponseState.Error(Label.Resource.Simple(R.string.error_try_again))
                }
            } else if (ex is UnknownHostException) {
                ApiResponseState.Error(Label.Resource.Simple(R.string.please_try_again))
            } else {
                //Otherwise give a generic error message
                ApiResponseState.Error(Label.Resource.Simple(R.string.error_try_again))
            }
        }

    }

    /**
     * Copies the current list, treating null as empty, and adds the comment at the front. LiveData
     * then receives a new list instance instead of a changed old one.
     */
    private fun insertComment(comment: MessageEvent) {
        val list = events.value.orEmpty().toMutableList()
        list.add(0, comment)
        events.value = list
    }

    fun setMessage(publishingMessage: PublishingMessage?) {
        _message.value = publishingMessage
    }

    /**
     * Clears the message and events and returns the fetch state to Default, so the next details
     * screen does not show stale data.
     */
    fun onCleared() {
        _message.value = null
        events.value = null
        _postDetailApiResponseState.value = ApiResponseState.Default
        disposableManager.resetAndReuse()
    }
}

/**
 * Sent as the type argument of every comment post.
 */
private const val GROUP_TYPE = "message"
