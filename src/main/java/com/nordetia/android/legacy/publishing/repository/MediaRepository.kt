/*
 * Turns a video key into a playable URL by setting up the injected S3 preview command with the
 * user's access token, the selected group's customer and the key. It then runs the command and
 * reports loading, then the outcome, as Resource values.
 */
package com.nordetia.android.legacy.publishing.repository

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.common.exception.ApiError
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class MediaRepository @Inject constructor(
    val dataRepository: GlobalDataRepository,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    val s3MediaPreviewCommand: S3MediaPreviewCommand,
) {

    /**
     * The flow is cold, so each collection repeats the whole request and first emits loading.
     */
    fun videoUrlFlow(videoKey: String): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        val command = s3MediaPreviewCommand
        command.setAccessToken(userRepository.getAccessToken())
        // Uses customer id 0 when no group customer is selected.
        command.setCustomerId(groupRepository.getSelectedGroupCustomer()?.id ?: 0)
        command.setMediaKey(videoKey)
        command.execute(1)
            .onSuccess { videoUrl ->
                emit(Resource.success(videoUrl))
            }.onFailure { failure ->
                Timber.e(failure, "Failed to fetch media url from S3")
                val result = when {
                    // Only an ApiException carrying the MediaExpired code gets the expired
                    // message. Every other failure, including non-API exceptions, gets the generic
                    // video error.
                    failure is ApiException && failure.errorData.code == ApiError.MediaExpired.code ->
                        Resource.error(R.string.media_expired_error_message, null)
                    else -> Resource.error(R.string.video_error_message, null)
                }

                emit(result)
            }
    }
}
