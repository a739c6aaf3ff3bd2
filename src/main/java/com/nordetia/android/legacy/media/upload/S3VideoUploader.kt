/*
 * Uploads a video and a thumbnail made from it, each through its own presigned URL. upload gets a
 * "video" presigned URL for the selected group's customer and streams the content with progress
 * callbacks. It then asks the preview command for a URL for the returned key, and finally gets an
 * "image" presigned URL and uploads the thumbnail. Failures come back as Result.failure, mostly
 * wrapped in MediaException variants, while CancellationException is rethrown. The policy and
 * video-upload failure paths also remove the item from the shared mediaToUpload queue.
 */
package com.nordetia.android.legacy.media.upload

import android.content.ContentResolver
import com.nordetia.android.core.photopicker.extensions.readAsRequestBody
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.exception.MediaException
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

class S3VideoUploader @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val mediaService: MediaService,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val s3MediaPreviewCommand: S3MediaPreviewCommand,
    private val contentResolver: ContentResolver,
    private val mediaUtils: MediaUtils
) : MediaUploader {
    /**
     * This class only removes entries from this queue, and only on the policy-request failure
     * paths and the video-upload failure path below.
     */
    override val mediaToUpload: Queue<UploadData> = LinkedList()

    override suspend fun upload(uploadData: UploadData): Result<UploadedMedia> = withContext(dispatchers.io) {
        // A missing customer falls back to -1 and a missing token to "-1". These values are still
        // sent with the requests rather than stopping early.
        val currentCustomerId: Int = groupRepository.getSelectedGroupCustomer()?.id ?: -1
        val currentAccessToken: String = userRepository.getAccessToken() ?: "-1"
        val response: S3UploadPresignedUrlResponse =
            try {
                // If data is null or of another type, the cast throws inside the try, so it is
                // reported as a PolicyException like any request error.
                mediaService.getUploadPresignedUrl(
                    currentCustomerId,
                    "video",
                    currentAccessToken
                ).data as S3UploadPresignedUrlResponse
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
                // becoming a failure Result. The item is removed in both branches.
                if (e is CancellationException) {
                    mediaToUpload.remove(uploadData)
                    throw e
                }
                mediaToUpload.remove(uploadData)

                return@withContext Result.failure(
                    MediaException.PolicyException(
                        uploadData.uploadJobTag,
                        com.nordetia.android.legacy.compose.util.validator.Error.Upload()
                    )
                )
            }
        try {
            // Errors from reading the URI are caught by the same handler as upload errors. The
            // wrapper reports progress to uploadData.onUploadProgressChanged, tagged with
            // uploadJobTag.
            val requestBody = contentResolver.readAsRequestBody(uploadData.uri).let {
                MediaProgressRequestBody(
                    contentBody = it,
                    progressCallback = uploadData.onUploadProgressChanged,
                    uploadJobTag = uploadData.uploadJobTag,
                    dispatchers = dispatchers
                )
            }
            mediaService.upload(
                url = response.presignedUploadUrl,
                content = requestBody
            )
        } catch (e: Exception) {
            if (e is CancellationException) {
                mediaToUpload.remove(uploadData)
                throw e
            }
            mediaToUpload.remove(uploadData)
            // Unlike the policy step, the raw exception is returned here without being wrapped in
            // a MediaException.
            return@withContext Result.failure(e)
        }
        // If the preview lookup fails, a PreviewException is returned without removing the item
        // from the queue. The thumbnail is then never attempted.
        val previewUrl = getPreviewUrl(currentAccessToken, currentCustomerId, response.key)
        if (previewUrl.isFailure) {
            return@withContext Result.failure(
                MediaException.PreviewException(
                    uploadData.uploadJobTag,
                    com.nordetia.android.legacy.compose.util.validator.Error.Upload()
                )
            )
        }

        // The thumbnail is only attempted after the video upload and the preview lookup both
        // succeed. Its key becomes thumbnailKey.
        val uploadVideoThumbnailResult = uploadThumbnail(uploadData)

        return@withContext if (uploadVideoThumbnailResult.isSuccess) {
            Result.success(
                UploadedMedia(
                    uploadJobTag = uploadData.uploadJobTag,
                    key = response.key,
                    thumbnailKey = uploadVideoThumbnailResult.getOrThrow(),
                    previewUrl = previewUrl.get()
                )
            )
        } else {
            // The !! cannot fail here, because a non-success Result always carries an exception.
            Result.failure(uploadVideoThumbnailResult.exceptionOrNull()!!)
        }
    }

    /**
     * The customer and token are read again here rather than passed in from upload.
     */
    private suspend fun uploadThumbnail(uploadData: UploadData): Result<String> {
        val currentCustomerId: Int = groupRepository.getSelectedGroupCustomer()?.id ?: -1
        val currentAccessToken: String = userRepository.getAccessToken() ?: "-1"

        // Like the video policy request, a failure here removes the item from mediaToUpload and is
        // returned as a failure Result, while cancellation is rethrown.
        val imagePolicy = try {
            mediaService.getUploadPresignedUrl(
                currentCustomerId,
                "image",
                currentAccessToken
            ).data as S3UploadPresignedUrlResponse
        } catch (e: Exception) {
            mediaToUpload.remove(uploadData)
            if (e is CancellationException) {
                throw e
            }
            return Result.failure(
                MediaException.PolicyException(
                    uploadData.uploadJobTag,
                    com.nordetia.android.legacy.compose.util.validator.Error.Upload()
                )
            )
        }

        val uploadThumbnailResult = uploadToAws(
            uploadData = uploadData,
            policyUploadInfo = imagePolicy,
        )

        // Any failure from uploadToAws is replaced by VideoThumbnailUploadException, including a
        // VideoThumbnailCreationException, so the caller only ever sees the upload variant.
        return if (uploadThumbnailResult.exceptionOrNull() == null) {
            Result.success(imagePolicy.key)
        } else {
            Result.failure(MediaException.VideoThumbnailUploadException(
                uploadData.uploadJobTag,
                com.nordetia.android.legacy.compose.util.validator.Error.Upload()
            ))
        }
    }

    private suspend fun getPreviewUrl(
        accessToken: String,
        currentCustomerId: Int,
        s3Key: String
    ): Result<String> {
        // The injected command holds this state between calls, so all three setters must run
        // before execute.
        s3MediaPreviewCommand.setAccessToken(accessToken)
        s3MediaPreviewCommand.setCustomerId(currentCustomerId)
        s3MediaPreviewCommand.setMediaKey(s3Key)

        val previewUrl = s3MediaPreviewCommand
            .execute(1)

        // The failure is only logged here, and the Result is returned unchanged for upload to
        // check.
        previewUrl.exceptionOrNull()?.let {
            Timber.e(it, "S3VideoUploader - Failed to get S3 Media Preview Url.")
        }
        return previewUrl
    }

    /**
     * Builds the thumbnail file from the video URI and thumbnailSpecs. A null file ends the upload
     * with VideoThumbnailCreationException before any network call.
     */
    private suspend fun uploadToAws(
        uploadData: UploadData,
        policyUploadInfo: S3UploadPresignedUrlResponse
    ): Result<Any> {
        // Create the thumbnail file to be uploaded from the video URI
        val file: File = mediaUtils.getVideoThumbnailFile(
            uri = uploadData.uri,
            thumbnailSpecs = uploadData.thumbnailSpecs
        ) ?: return Result.failure(
            MediaException.VideoThumbnailCreationException(
                uploadData.uploadJobTag,
                com.nordetia.android.legacy.compose.util.validator.Error.Upload()
            )
        )
        val requestBody: RequestBody = file.asRequestBody()
        // Only IOException becomes a failure Result. Any other exception, including cancellation,
        // propagates out through uploadThumbnail and upload.
        return try {
            mediaService.upload(policyUploadInfo.presignedUploadUrl, requestBody)
            // Unit only marks success, since uploadThumbnail checks just whether an exception is
            // present.
            Result.success(Unit)
        } catch (e: IOException) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
