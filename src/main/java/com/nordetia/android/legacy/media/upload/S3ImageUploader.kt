/*
 * Uploads one image on the IO dispatcher in three steps: it gets a presigned upload URL and
 * storage key, sends the content at the URI to that URL with progress reporting, then asks for a
 * preview URL for the key. A failure at any step becomes a failed Result, except cancellation,
 * which is rethrown. The item is removed from mediaToUpload only when the first or second step
 * fails. On success or a preview failure it stays in the queue.
 */
package com.nordetia.android.legacy.media.upload

import android.content.ContentResolver
import com.nordetia.android.core.photopicker.extensions.readAsRequestBody
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.compose.util.validator.Error
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.exception.MediaException
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class S3ImageUploader @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val mediaService: MediaService,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val s3MediaPreviewCommand: S3MediaPreviewCommand,
    private val contentResolver : ContentResolver
) : MediaUploader {
    override val mediaToUpload: Queue<UploadData> = LinkedList()

    override suspend fun upload(uploadData: UploadData): Result<UploadedMedia> = withContext(dispatchers.io) {

        val selectedNetworkCustomer = groupRepository.getSelectedGroupCustomer()
        // With no selected customer the id falls back to -1, and a missing token becomes "-1". The
        // requests below are still sent with these values.
        val currentCustomerId = selectedNetworkCustomer?.id ?: -1
        val accessToken = userRepository.getAccessToken() ?: "-1"

        val s3UploadPresignedUrlResponse = try {

            val policyResponse = mediaService.getUploadPresignedUrl(
                currentCustomerId,
                "image",
                accessToken
            )

            policyResponse.data

        } catch (e: Exception) {

            // The removal comes before the cancellation check, so a cancelled upload also leaves
            // the shared queue.
            mediaToUpload.remove(uploadData)

            // Re-throw cancellation exceptions
            if (e is CancellationException) {
                throw e
            }

            // The cause is dropped; only the job tag and a generic upload error reach the caller.
            return@withContext Result.failure(
                MediaException.PolicyException(
                    uploadData.uploadJobTag,
                    Error.Upload()
                )
            )
        }

        try {

            // Reading the URI happens inside the try, so any exception it throws is handled like a
            // failed upload.
            val requestBody = MediaProgressRequestBody(
                contentResolver.readAsRequestBody(uploadData.uri),
                uploadData.onUploadProgressChanged,
                uploadData.uploadJobTag,
                dispatchers
            )
            mediaService.upload(
                s3UploadPresignedUrlResponse.presignedUploadUrl,
                requestBody
            )

        } catch (e: Exception) {

            mediaToUpload.remove(uploadData)

            // Re-throw cancellation exceptions
            if (e is CancellationException) {
                throw e
            }

            // Unlike the policy step, the original exception is returned without wrapping.
            return@withContext Result.failure(e)
        }

        val imagePreviewUrlResult = getThumbnailPreviewUrl(
            accessToken,
            currentCustomerId,
            s3UploadPresignedUrlResponse.key
        )

        // A preview failure fails the whole result even though the upload call has already
        // completed. thumbnailKey is always null here.
        return@withContext imagePreviewUrlResult.fold(
            onSuccess = { previewUrl ->
                Result.success(
                    UploadedMedia(
                        uploadJobTag = uploadData.uploadJobTag,
                        key = s3UploadPresignedUrlResponse.key,
                        thumbnailKey = null,
                        previewUrl = previewUrl
                    )
                )
            },
            onFailure = {
                Result.failure(
                    MediaException.PreviewException(
                        uploadData.uploadJobTag,
                        Error.Upload()
                    )
                )
            }
        )
    }

    private suspend fun getThumbnailPreviewUrl(
        accessToken: String,
        currentCustomerId: Int,
        s3Key: String
    ): Result<String> {
        // The same injected command serves every call, so its access token, customer id and key
        // are set each time before it executes.
        s3MediaPreviewCommand.apply {
            this.setAccessToken(accessToken)
            this.setCustomerId(currentCustomerId)
            this.setMediaKey(s3Key)
        }
        val result = s3MediaPreviewCommand.execute(1)
        // The failure is only logged here, and the caller turns it into a PreviewException.
        result.onFailure {
            Timber.e(it, "S3ImageUploader - Failed to get S3 Media Preview Url.")
        }
        return result
    }

}
