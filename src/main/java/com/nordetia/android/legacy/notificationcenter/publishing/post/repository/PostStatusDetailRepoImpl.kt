/*
 * Swaps each image attachment's thumbnail URL for a preview URL from the media service. The
 * request uses the user's access token and the ID of the selected customer group. Attachments
 * without a key keep their stored thumbnail. So do attachments whose request fails or returns no
 * URL. Requests run one after another inside map.
 */
package com.nordetia.android.legacy.notificationcenter.publishing.post.repository

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.upload.MediaService
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import timber.log.Timber

@Singleton
class PostStatusDetailRepoImpl @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val mediaService: MediaService
) : PostStatusDetailRepository {

    override suspend fun getImageExpiringUrlForAttachments(imageAttachments: List<ImageAttachment>): List<ImageAttachment> {
        // A missing token becomes an empty string, and a group that is not a customer group gives
        // customer ID -1. Requests are still sent in both cases.
        val accessToken = userRepository.getAccessToken() ?: ""
        val customerId = (groupRepository.getSelectedGroup() as? GroupDTO.CustomerGroup)?.customer?.id ?: -1

        return imageAttachments.map { imageAttachment ->
            var body: MultipartBody.Builder? = null
            // Only keyed attachments get a form with the key and the GET method. Otherwise body
            // stays null and the run block is skipped.
            imageAttachment.key?.let {
                body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    addFormDataPart("media_key", it)
                    addFormDataPart("method", "GET")
                }
            }
            var imageUrl = imageAttachment.thumbnailUrl
            body?.run {
                try {
                    imageUrl = mediaService.getPreviewUrl(
                        customerId,
                        accessToken,
                        build()
                    ).data.url
                } catch (throwable: Throwable) {
                    // Logging and swallowing the error keeps one failed preview from failing the
                    // whole list.
                    Timber.e(throwable)
                }
                // Fall back to the stored thumbnail when no preview URL came back
                if (imageUrl == null) {
                    imageUrl = imageAttachment.thumbnailUrl
                }
            }
            imageAttachment.copy(thumbnailUrl = imageUrl)
        }
    }
}
