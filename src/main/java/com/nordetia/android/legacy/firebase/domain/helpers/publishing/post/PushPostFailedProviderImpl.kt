/*
 * Builds the data for a "post failed" push notification from an incoming PushNotification, with
 * all the work done once in the init block. The init block reads cpId and the attachments, and may
 * call S3MediaPreviewCommand for missing video thumbnails. It then picks a group from GlobalData
 * whose network map holds cpId and takes the network, avatar URL and social type from that
 * network. Next it downloads a large icon from the first image, and derives the ids, the localized
 * title and body, and the post type. The network calls block the constructing thread, and a
 * missing cpId or group makes construction throw.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing.post

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fullstory.instrumentation.InstrumentInjector
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.nordetia.android.R
import com.nordetia.android.core.extension.toHtml
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.QUEUED
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.SCHEDULED
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.SENT
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.UNKNOWN
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

/**
 * Wire values of the notification's pubPostType, matched in the init block to map onto
 * PushPublishingProvider.PostType.
 */
private const val POST_TYPE_QUEUED = "queued"

private const val POST_TYPE_SCHEDULED = "scheduled"

private const val POST_TYPE_SEND_NOW = "send_now"

/**
 * Every property is fixed in the init block, so an instance is either fully built or the
 * constructor threw. The video-thumbnail request and the image download both block the calling
 * thread.
 */
@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushPostFailedProviderImpl @Throws(
    IllegalArgumentException::class,
    IllegalStateException::class,
    IOException::class,
    JSONException::class
) constructor(
    notification: PushNotification,
    globalData: GlobalData,
    context: Context,
    override val customerId: Int,
    mediaPreviewCommand: S3MediaPreviewCommand
) : PushPublishingProvider.PushPostFailedProvider {

    override val pushMessageType: PushMessageType = PushMessageType.PUBLISHING_POST_FAILED
    override val messageText: String
    override val cpId: Int
    override val imageData: List<ImageData>
    override val videoData: List<VideoData>
    override val groupId: Int
    override val networkId: Int
    override val avatarUrl: String
    override val socialType: SocialEnum
    override val largeIcon: Bitmap?
    override val timestamp: Long
    override val id: Int
    override val scopeId: Int
    override val contentTitle: CharSequence
    override val contentText: CharSequence
    override val notificationMessageForDb: String
    override val postType: PushPublishingProvider.PostType
    override val gmOptions: GoogleMyBusinessOptions?
    override val igFirstComment: String

    init {
        messageText = notification.messageText.orEmpty()
        // cpId is the only field whose absence aborts construction, because the group and network
        // lookup below depend on it.
        cpId = notification.cpId ?: throw IllegalArgumentException("Could not parse cp_id" +
                " for Publishing Post Failed Push Notification.")
        imageData = notification.imageAttachments.orEmpty()

        val videoAttachments = notification.videoAttachments
        videoData = if (videoAttachments == null) {
            emptyList()
        } else {
            // videoAttachments holds a JSON array string of objects with "key", "videoTitle" and
            // "thumbnailKey". The org.json get calls throw JSONException if a field is missing,
            // and the casts throw if "key" is not a string or an element is not an object.
            val parsedVideoAttachments = JSONArray(videoAttachments)
            val videoDataList = mutableListOf<VideoData>()
            for (i in 0 until parsedVideoAttachments.length()) {
                val videoObject = parsedVideoAttachments[i] as JSONObject
                val key = videoObject.get("key") as String
                val title = videoObject.get("videoTitle").toString()
                // With org.json, a JSON null comes back as JSONObject.NULL, whose toString is
                // "null", so the check below tests for that text as well as an empty string.
                var thumbnailKey = videoObject.get("thumbnailKey").toString()
                // Without a thumbnail, request a media preview; failures fall back to an empty key.
                if (thumbnailKey.isEmpty() || thumbnailKey == "null") {
                    // The one command instance is reconfigured for each video before its request,
                    // so the token, customer and media key always match the current element.
                    mediaPreviewCommand.accessToken = globalData.accessToken
                    mediaPreviewCommand.customerId = customerId
                    mediaPreviewCommand.mediaKey = key
                    // blockingGet waits for the single to finish. With onErrorReturn, a failed
                    // request yields "" instead of throwing out of the constructor.
                    thumbnailKey = mediaPreviewCommand.getApiRequestSingle(1)
                        .onErrorReturn { "" }
                        .blockingGet()
                }
                videoDataList.add(VideoData(key, title, thumbnailKey))
            }

            videoDataList
        }

        // For the current customer the current group is used when it holds cpId.
        val targetGroup: Group = if (globalData.currentCustomerId == customerId &&
            globalData.currentGroup.networkCpSparseArray?.get(cpId) != null) {
            globalData.currentGroup
        } else {
            // Otherwise the first non-personal group of that customer whose network map contains
            // cpId.
            globalData.groupList.filter {
                !it.is_personal && it.customer.id == customerId
            }.find {
                it.networkCpSparseArray?.get(cpId) != null
            } ?: throw IllegalStateException("Could not find a group" +
                    " that contains cpId: $cpId to handle Publishing Post Failed Push " +
                    "Notification.")
        }

        groupId = targetGroup.id

        // Both branches above ensure the group has a network under cpId.
        val target = targetGroup.networkCpSparseArray?.get(cpId) as Network
        networkId = target.id
        avatarUrl = target.getImageUrl()

        socialType = target.socialEnum
        // The large icon comes from the first attached image's expiring URL, not from the network
        // avatar. It is null when there are no images or when the download or decoding fails.
        largeIcon = if (imageData.isNotEmpty()) {
            getAvatarBitmap(imageData.first().expiringUrl.orEmpty())
        } else {
            null
        }
        timestamp = DateTime.now(DateTimeZone.UTC).millis
        // For example, groupId 7, cpId 42 and timestamp 1000 give the string 7\_42\_1000, whose
        // hashCode becomes id. The timestamp makes each failure report get its own id.
        id = ("${groupId}\\_$cpId\\_$timestamp").hashCode()
        // scopeId combines the message type with id, so ids from different push types are kept
        // apart by the generator.
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, id)
        contentTitle = context.getString(R.string.post_failed_title_bolded).toHtml()
        // The body is filled with the network's localized display name and the account's prefixed
        // username or screen name.
        contentText = context.getString(R.string.post_failed_notification_body,
                context.getString(socialType.displayNameStringRes()),
                target.getUsernameOrScreennameWithPrefix())
        // The database copy is the same text as the shown body.
        notificationMessageForDb = contentText as String
        val pubPostType = notification.pubPostType.orEmpty()
        // An absent pubPostType becomes "" and so maps to UNKNOWN, as does any unlisted value.
        postType = when (pubPostType) {
            POST_TYPE_QUEUED -> QUEUED
            POST_TYPE_SCHEDULED -> SCHEDULED
            POST_TYPE_SEND_NOW -> SENT
            else -> UNKNOWN
        }
        gmOptions = notification.gmbOptions?.toGoogleMyBusinessOptions()
        igFirstComment = notification.igFirstComment.orEmpty()
    }

    @Throws(IOException::class)
    private fun getAvatarBitmap(avatarUrl: String): Bitmap? {
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            val url = URL(avatarUrl)
            val request = url.openConnection()
            inputStream = (FirebasePerfUrlConnection.instrument(
                    InstrumentInjector.urlconnection_wrapInstance(request)) as URLConnection).inputStream
            // decodeStream returns null for data that is not an image, and then no bitmap is
            // created.
            val avatarBitmap = BitmapFactory.decodeStream(inputStream)
            if (avatarBitmap != null) {
                bitmap = Bitmap.createScaledBitmap(avatarBitmap,
                        128,
                        128, true)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification" +
                    " for network profile")
        } finally {
            inputStream?.close()
        }
        return bitmap
    }

}
