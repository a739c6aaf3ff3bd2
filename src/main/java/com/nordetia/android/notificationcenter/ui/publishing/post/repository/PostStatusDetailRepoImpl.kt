/*
 * Refreshes thumbnail URLs for image attachments by asking the backend for a preview URL per media
 * key. Both methods first read the access token and the customer id of the selected group, then
 * map the list in order, returning copies. One path wraps synchronous commands in an Rx Single.
 * The other calls the media service directly.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.repository

import com.nordetia.android.legacy.api.commands.factories.S3MediaPreviewCommandFactory
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.upload.MediaService
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import okhttp3.MultipartBody
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostStatusDetailRepoImpl @Inject constructor(
    private val s3CommandFactory: S3MediaPreviewCommandFactory,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val mediaService: MediaService
) : PostStatusDetailRepository {

    override fun getImageExpiringUrlForAttachmentsSingle(
        imageAttachments: List<ImageAttachment>
    ): Single<List<ImageAttachment>> = rxSingle {
        val accessToken = userRepository.getAccessToken() ?: ""
        val selectedGroup = groupRepository.getSelectedGroup()
        // Anything other than a customer group, or a customer group with no customer id, yields
        // -1.
        val customerId = (selectedGroup as? GroupDTO.CustomerGroup)?.customer?.id ?: -1

        imageAttachments.map { attachment ->
            val command = s3CommandFactory.make().apply {
                setAccessToken(accessToken)
                setCustomerId(customerId)
                mediaKey = attachment.key
            }

            // Requests run one after another. A thrown error or a non-String result fails the
            // whole Single, unlike the suspend variant below.
            attachment.copy(thumbnailUrl = command.requestOnThisThread(1) as String)
        }
    }

    override suspend fun getImageExpiringUrlForAttachments(
        imageAttachments: List<ImageAttachment>
    ): List<ImageAttachment> {
        val accessToken = userRepository.getAccessToken() ?: ""
        val selectedGroup = groupRepository.getSelectedGroup()
        val customerId = (selectedGroup as? GroupDTO.CustomerGroup)?.customer?.id ?: -1

        // Attachments are handled one at a time, in input order. The result has the same size and
        // order as the input.
        return imageAttachments.map { attachment ->
            // Attachments without a media key keep their current thumbnail
            val builder = attachment.key?.let { key ->
                MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("media_key", key)
                    .addFormDataPart("method", "GET")
            }

            val imageUrl = if (builder != null) {
                try {
                    val response = mediaService.getPreviewUrl(customerId, accessToken, builder.build())

                    response.data.url
                } catch (t: Throwable) {
                    Timber.e(t)
                    null
                }
            } else {
                null
            }

            // For example, if the request fails for an attachment whose key is "a", its existing
            // thumbnailUrl is kept unchanged.
            attachment.copy(thumbnailUrl = imageUrl ?: attachment.thumbnailUrl)
        }
    }
}
