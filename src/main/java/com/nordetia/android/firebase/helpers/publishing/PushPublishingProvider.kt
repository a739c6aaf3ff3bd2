/*
 * Describes the data a publishing push carries. The base interface holds display fields and ids
 * shared by every outcome. The nested success and failed interfaces add the network ids and the
 * post content that only that outcome has. PushPublishingProviderFactory chooses which
 * implementation to build.
 */
package com.nordetia.android.firebase.helpers.publishing

import android.graphics.Bitmap

import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment
import com.nordetia.android.notificationcenter.data.PublishingVideoAttachment
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.socialnetworks.Social

interface PushPublishingProvider {

    /**
     * UNKNOWN gives implementations a value when a post type cannot be mapped to one of the three
     * known types.
     */
    enum class PostType {
        SCHEDULED, QUEUED, SENT, UNKNOWN
    }

    /**
     * Nullable, so an implementation may report no message type.
     */
    val pushMessageType: PushMessageType?

    val postType: PostType

    val scopeId: Int

    val customerId: Int
    val groupId: Int

    val timestamp: Long

    val contentTitle: CharSequence?

    val contentText: CharSequence?

    val avatarUrl: String?

    val largeIcon: Bitmap?

    val socialType: Social?

    val notificationMessageForDb: String?

    interface PushPostSuccessProvider: PushPublishingProvider {
        val messageId: Int

        val networkId: Int

        val guId: String?
    }

    /**
     * Carries the post's text, attachments, first comment and Google My Business options.
     */
    interface PushPostFailedProvider : PushPublishingProvider {

        val gmOptions: GoogleMyBusinessOptions?

        val cpId: Int

        val networkId: Int

        val id: Int

        val messageText: String?

        val igFirstComment: String?

        val imageAttachments: List<PublishingImageAttachment>?

        val videoAttachments: List<PublishingVideoAttachment>?

    }
}
