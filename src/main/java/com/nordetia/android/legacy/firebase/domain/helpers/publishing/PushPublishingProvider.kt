/*
 * Describes the data a publishing push notification exposes for display and storage. The base
 * interface holds the fields shared by all publishing pushes. Two nested sub-interfaces extend it
 * for posts that succeeded and posts that failed, each adding its own fields. Both sub-interfaces
 * declare networkId separately.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing

import android.graphics.Bitmap

import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.socialnetworks.SocialEnum

interface PushPublishingProvider {

    /**
     * Every provider reports exactly one of these four values through postType.
     */
    enum class PostType {
        SCHEDULED,
        QUEUED,
        SENT,
        UNKNOWN
    }

    val contentTitle: CharSequence
    val contentText: CharSequence
    val notificationMessageForDb: String
    val scopeId: Int
    val groupId: Int
    val timestamp: Long
    val postType: PostType
    val socialType: SocialEnum
    val pushMessageType: PushMessageType
    val largeIcon: Bitmap?
    val avatarUrl: String
    val customerId: Int

    /**
     * Adds message identifiers and the network id for a successfully published post.
     */
    interface PushPostSuccessProvider : PushPublishingProvider {
        val messageId: Int
        val guId: String
        val networkId: Int
    }

    /**
     * Carries the post's text, image and video lists, and optional extras, which are presumably
     * what is needed to act on a failed post.
     */
    interface PushPostFailedProvider : PushPublishingProvider {
        val cpId: Int
        val networkId: Int
        val id: Int
        val messageText: String
        val imageData: List<ImageData>
        val videoData: List<VideoData>
        val gmOptions: GoogleMyBusinessOptions?
        val igFirstComment: String?
    }
}
