/*
 * Fetches one review, fetches a review's conversation, and posts a reply with an optional image,
 * each as a suspend call to the reviews service that returns a Result. Every call reads the access
 * token from the user repository, and the single-review fetch also needs the selected group id.
 * Service failures are logged and returned as Result.failure, while the two fetches rethrow
 * CancellationException so coroutine cancellation still propagates. Service data is mapped into
 * ReviewDataModel, and nothing in this class sets the two loaded-details properties.
 */
package com.nordetia.android.reviews.details.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.extension.splitIntoPathAndParams
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.data.models.ReviewDataModelMapper
import com.nordetia.android.reviews.data.models.ReviewReplySuccessResponse
import com.nordetia.android.reviews.data.source.network.ReviewsService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class ReviewDetailsRepositoryImpl @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    val disposableManager: SproutDisposableManager,
    private val reviewsService: ReviewsService,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mapper: ReviewDataModelMapper,
) : ReviewDetailsRepository {

    override var loadedDetailsFocusedMessage: ReviewDataModel? = null
    override var loadedDetailsReplyMessages: List<ReviewDataModel>? = null

    override suspend fun getReviewDetailsDataModel(
        guid: String,
    ): Result<ReviewDataModel> {
        // error() throws IllegalStateException before the try block, so a missing token or group
        // id escapes as an exception rather than coming back as a failed Result.
        val accessToken = userRepository.getAccessToken() ?: error("Missing access token, user may not be logged in")
        val groupId = groupRepository.getSelectedGroupId() ?: error("Missing group id, user may not be logged in")

        return try {
            val reviewDataModelsDto = reviewsService.getReviewDetails(
                groupId = groupId,
                accessToken = accessToken,
                guids = listOf(guid),
            )

            // Only one guid is requested, so only the first element is mapped; an empty data list
            // makes first() throw NoSuchElementException, which the catch turns into a failure.
            Result.success(mapper.map(reviewDataModelsDto.data.first()))
        } catch (e: Exception) {
            // Rethrown so that a cancelled coroutine is not reported as an ordinary failed Result.
            if (e is CancellationException) throw e
            Timber.e("ReviewsService call failed: $e")
            Result.failure(e)
        }
    }

    override suspend fun getReviewDetailsConversationDataModel(
        actionUrl: String,
        isThreaded: Boolean,
    ): Result<List<ReviewDataModel>> {
        val accessToken = userRepository.getAccessToken() ?: error("Missing access token, user may not be logged in")
        // A new mapper is built for this call with the same Crashlytics instance, in place of the
        // injected one.
        val mapper = ReviewDataModelMapper(firebaseCrashlytics)
        val reviewDetailsConversationDataModels = try {
            // The URL's query parameters go through params, so the service is handed the path
            // alone.
            val (actionPath, actionParams) = actionUrl.splitIntoPathAndParams()
            reviewsService.getReviewDetailsConversation(
                conversationPath = actionPath,
                accessToken = accessToken,
                threaded = isThreaded,
                params = actionParams.split("&").filter { it.isNotEmpty() }.associate { it.substringBefore("=") to it.substringAfter("=", "") },
            ).data.map { mapper.map(it) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.e("ReviewsService call failed: $e")
            // This return exits the function from inside the catch, so the success return below
            // runs only when mapping finished.
            return Result.failure(e)
        }

        return Result.success(reviewDetailsConversationDataModels)
    }

    override suspend fun postReviewDetailsReply(
        fromProfileGuid: String,
        fromNetworkId: Int?,
        fromProfileMessageType: String,
        replyActionUrl: String,
        replyText: String,
        selectedMessageTimestamp: Long,
        selectedMessageGuid: String,
        rawBytesData: RawBytesData?,
    ): Result<EngagementMessageCDTO> {
        // The reply URL's query parameters are discarded, and only its path is posted to.
        val (actionPath, _) = replyActionUrl.splitIntoPathAndParams()
        // Unlike the fetches, a missing token does not throw here; the form is sent with an empty
        // access_token.
        val accessToken = userRepository.getAccessToken().orEmpty()

        val mediaBody = when {
            // The whole buffer, from offset 0, becomes the body. An unparseable mime type gives a
            // null media type, and the part is still sent, without a content type.
            rawBytesData != null -> rawBytesData.mimeType.toMediaTypeOrNull().let { mediaType ->
                rawBytesData.buffer.toRequestBody(mediaType, 0, rawBytesData.buffer.size)
            }
            else -> null
        }
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("access_token", accessToken)
            .addFormDataPart("auto_populate_reply_metadata", "true")
            .addFormDataPart("text", replyText)
            .addFormDataPart("in_reply_to_timestamp", selectedMessageTimestamp.toString())
            .addFormDataPart("in_reply_to_guid", selectedMessageGuid)
            .addFormDataPart("in_reply_to_user_guid", fromProfileGuid)
            .addFormDataPart("cdto_enabled", "true")
            .addFormDataPart("send_mode", "send_now")
            .addFormDataPart("reply_msg_type", fromProfileMessageType)
            .apply { if (rawBytesData != null && mediaBody != null) addFormDataPart("image_file", rawBytesData.fileName, mediaBody) }
            .build()

        return try {
            val sendReviewReplyResponse = reviewsService.postReviewDetailsReply(actionPath, body)
            // If data is not a ReviewReplySuccessResponse, the cast throws ClassCastException, and
            // the general catch below returns it as a failure.
            Result.success((sendReviewReplyResponse.data as ReviewReplySuccessResponse).messageCDTO)
        } catch (httpE: HttpException) {
            Timber.e("Send Reply HTTP Exception: $httpE")
            Result.failure(httpE)
        } catch (e: Exception) {
            Timber.e("Send Reply Exception: $e")
            Result.failure(e)
        }
    }
}
