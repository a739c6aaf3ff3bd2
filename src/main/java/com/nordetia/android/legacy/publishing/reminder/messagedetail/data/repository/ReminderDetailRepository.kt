/*
 * Supplies the data behind a reminder detail screen. It fetches a reminder through ReminderService
 * using the selected group's customer id and the user's access token, runs delete and update
 * actions, downloads attached images and MP4 videos to local Uris, and logs analytics events.
 * Three state flows track progress: the reminder state, the media download state and the action
 * state. getReminder returns its result without writing it to any flow. Network and analytics
 * calls switch to the io dispatcher, while downloadMedia runs on the caller's context.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.repository

import android.net.Uri
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.media.video.VideoDownloader
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.reminder.data.api.ActionStatus
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.Action
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.ActionType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.ActionApiStatus
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto.MediaDownloadState
import com.nordetia.android.legacy.util.Label
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReminderDetailRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val imageDownloader: ImageDownloader,
    private val videoDownloader: VideoDownloader,
    private val dispatchers: CoroutineDispatchers,
    private val groupRepository: GroupRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val reminderService: ReminderService
) {
    /**
     * Starts at Default. setReminderState sets it to Loading, and a successful Update action
     * replaces it with the updated reminder.
     */
    private val _reminderApiState = MutableStateFlow<ApiResponseState<ReminderApiResponse>>(ApiResponseState.Default)
    /**
     * Callers read the reminder state only through this wrapper, which receives both the backing
     * flow and this repository.
     */
    val reminderApiState: Flow<ApiResponseState<ReminderApiResponse>> =
        ReminderDetailRepositorySpecialInlinedMapClosure(_reminderApiState, this)

    /**
     * Starts as Preloading until downloadMedia first runs.
     */
    private val _mediaDownloadState = MutableStateFlow<MediaDownloadState>(MediaDownloadState.Preloading)
    val mediaDownloadState: StateFlow<MediaDownloadState>
        get() = _mediaDownloadState
    /**
     * Starts as Preloading until executeAction first runs.
     */
    private val _actionState = MutableStateFlow<ActionApiStatus>(ActionApiStatus.Preloading)
    val actionState: StateFlow<ActionApiStatus>
        get() = _actionState

    /**
     * Downloads the items one after another and returns the Uris in input order. An item that
     * fails to download is left out of the list, so the list can be shorter than contents.
     */
    suspend fun downloadMedia(contents: List<Content>): List<Uri> {
        // This null is passed as the headers argument to every image download.
        val headers = null
        val downloadedMedia = mutableListOf<Uri>()
        contents.forEach { content ->
            _mediaDownloadState.value = MediaDownloadState.Loading
            // mediaType holds an enum ordinal, so it is compared against the ordinals of the four
            // image types.
            val isImage = (content.data?.mediaType == SproutMediaManager.Type.IMAGE_JPEG.ordinal ||
                    content.data?.mediaType == SproutMediaManager.Type.IMAGE_JPG.ordinal ||
                    content.data?.mediaType == SproutMediaManager.Type.IMAGE_GIF.ordinal ||
                    content.data?.mediaType == SproutMediaManager.Type.IMAGE_PNG.ordinal)
            if(isImage){
                // The ordinal is turned back into its enum constant. Because isImage was true,
                // mediaType is non-null here, so the IMAGE_JPG fallback is not used on this path.
                val mediaType = content.data?.mediaType?.let { mediaType -> SproutMediaManager.Type.values()[mediaType]} ?: SproutMediaManager.Type.IMAGE_JPG
                try {
                    // Only IOException is caught here. Any other exception leaves downloadMedia
                    // and skips the final Success state.
                    downloadedMedia.add(imageDownloader.download(content.source.path.toString(), headers, mediaType))
                } catch (exception: IOException){
                    _mediaDownloadState.value = MediaDownloadState.Error(exception)
                }
            } else if(content.data?.mediaType == SproutMediaManager.Type.VIDEO_MP4.ordinal) {
                val url = content.data?.videoUrl ?: ""
                val mediaType = content.data?.mediaType?.let { mediaType -> SproutMediaManager.Type.values()[mediaType]} ?: SproutMediaManager.Type.VIDEO_MP4
                try {
                    downloadedMedia.add(videoDownloader.download(url, type = mediaType))
                } catch (exception: Exception){
                    _mediaDownloadState.value = MediaDownloadState.Error(exception)
                }
            }
        }
        // This runs after the loop, and with an empty contents list it yields Success with an
        // empty list.
        _mediaDownloadState.value = MediaDownloadState.Success(downloadedMedia)

        return downloadedMedia
    }

    /**
     * If there is no selected group customer or no access token, a NullPointerException is thrown
     * and caught below, so the caller always gets a state rather than an exception.
     */
    internal suspend fun getReminder(reminderId: Int): ApiResponseState<ReminderApiResponse> {
        return withContext(dispatchers.io) {
            try {
                val customerId =
                    groupRepository.getSelectedGroupCustomer()?.id ?: throw NullPointerException()
                val accessToken =
                    userRepository.getAccessToken() ?: throw NullPointerException()
                ApiResponseState.Success(
                    reminderService.getReminder(customerId, reminderId, accessToken).data
                )
            } catch (exception: Exception) {
                Timber.d(exception, "Failed to fetch reminder, id: $reminderId")
                // Every failure maps to the same error label, whatever its cause.
                ApiResponseState.Error(Label.Resource.Simple(R.string.instagram_post_error))
            }
        }
    }

    /**
     * The Loading state carries the action type, so observers can tell which action is running.
     */
    suspend fun executeAction(action: Action, actionStatus: ActionStatus? = null) {
        withContext(dispatchers.io) {
            try {
                _actionState.value = ActionApiStatus.Loading(action.type)
                val accessToken =
                    userRepository.getAccessToken() ?: throw NullPointerException()

                // A Delete leaves the reminder state unchanged, while an Update pushes the
                // server's response into it.
                when (action.type) {
                    ActionType.Delete -> {
                        reminderService.deleteReminder(action.url, accessToken)
                    }
                    ActionType.Update -> {
                        // If actionStatus is null, the body is an empty map, so the update is sent
                        // without a status field.
                        val body = actionStatus?.let {
                            mapOf("status" to actionStatus.value)
                        }.orEmpty()

                        val response =  reminderService.updateReminder(action.url, accessToken, body)
                        // update the main state with the updated response
                        _reminderApiState.emit(ApiResponseState.Success(response.data))
                    }
                    ActionType.Resend -> TODO()
                }
                // This is reached only when the service call returns without throwing.
                _actionState.value = ActionApiStatus.Success(action.type)
            } catch (exception: Exception) {
                Timber.d(exception, "Failed to execute action $action")
                _actionState.value = ActionApiStatus.Error(exception)
            }
        }
    }

    /**
     * Replaces the current reminder state with Loading, which carries the id.
     */
    fun setReminderState(reminderId: Int) {
        _reminderApiState.value = ApiResponseState.Loading(reminderId)
    }

    /**
     * Runs on the io dispatcher and returns whatever the provider's log call returns.
     */
    suspend fun logAnalytics(event: Event) = withContext(dispatchers.io) {
        analyticsProvider.log(event)
    }
}
