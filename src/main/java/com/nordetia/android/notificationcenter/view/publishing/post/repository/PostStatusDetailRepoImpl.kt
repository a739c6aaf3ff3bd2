/*
 * Refreshes the image URLs of publishing attachments by asking an S3 media preview command for a
 * fresh URL for each attachment key. rxSingle runs the work as a coroutine and exposes the result
 * to RxJava callers as a Single. The access token and customer id are read once and then shared by
 * the requests for every attachment.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.repository

import com.nordetia.android.api.commands.factories.S3MediaPreviewCommandFactory
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

class PostStatusDetailRepoImpl @Inject constructor(
    private val s3CommandFactory: S3MediaPreviewCommandFactory,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository
) : PostStatusDetailRepository {

    override fun getImageExpiringUrlForAttachmentsSingle(imageAttachments: List<PublishingImageAttachment>): Single<List<PublishingImageAttachment>> =
        rxSingle {
            // If there is no access token, an empty string is used in its place, so the requests
            // still run.
            val accessToken = userRepository.getAccessToken() ?: ""
            // -1 when the selected group is not a customer group
            val customerId = when (val group = groupRepository.getSelectedGroup()) {
                is GroupDTO.CustomerGroup -> group.customer.id
                else -> -1
            }

            // Each attachment gets its own command from the factory, and the command runs
            // synchronously on the coroutine's thread. The output keeps the input order. An empty
            // input list gives an empty list and runs no commands. A thrown exception, or a result
            // that is not a String, makes the Single fail.
            imageAttachments.map { imageAttachment ->
                val updatedUrl = s3CommandFactory.make()
                    .apply {
                        setAccessToken(accessToken)
                        setCustomerId(customerId)
                        setMediaKey(imageAttachment.publishingImageKey)
                    }.requestOnThisThread(1) as String

                // Only the url changes. The data-class copy keeps the other fields, including
                // publishingImageKey.
                imageAttachment.copy(url = updatedUrl)
            }
        }
}
