/*
 * Turns a push payload map into the data for a "publishing post failed" notification, all inside
 * the constructor. The constructor reads cp_id and the attachment JSON, then finds the group and
 * network profile holding that cpId in GlobalData. From that profile and the context strings it
 * builds the notification id, title, body and database text, post type, Google My Business options
 * and first comment. Construction blocks the calling thread on network work: one preview request
 * per video without a thumbnail, and a download of the first image's thumbnail. A missing cp_id or
 * an unmatched group throws instead of giving a partial object.
 */
package com.nordetia.android.firebase.helpers.publishing.post

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.extensions.toHtml
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider
import com.nordetia.android.notificationcenter.data.PublishingImageAttachment
import com.nordetia.android.notificationcenter.data.PublishingVideoAttachment
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.publishing.googlemybusiness.extensions.toGoogleMyBusinessOptions
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.socialnetworks.Social
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

/**
 * The constructor parameters are only read during init, except customerId, which is also exposed
 * as a property.
 */
class PushPostFailedProviderImpl constructor(
    data: Map<String, String>,
    globalData: GlobalData,
    context: Context,
    customerId: Int,
    mediaPreviewCommand: S3MediaPreviewCommand,
    objectMapper: ObjectMapper
) : PushPublishingProvider.PushPostFailedProvider {

    /**
     * Fixed for this provider, and it also feeds the scopeId derivation below.
     */
    override val pushMessageType: PushMessageType = PushMessageType.PUBLISHING_POST_FAILED
    override val customerId = customerId
    override val groupId: Int
    override val networkId: Int
    override val cpId: Int
    override val messageText: String
    override val avatarUrl: String
    override val socialType: Social
    override val imageAttachments: List<PublishingImageAttachment>
    override val videoAttachments: List<PublishingVideoAttachment>
    override val largeIcon: Bitmap?
    override val id: Int
    override val contentTitle: CharSequence
    override val contentText: CharSequence
    override val notificationMessageForDb: String

    override val postType: PushPublishingProvider.PostType
    override val gmOptions: GoogleMyBusinessOptions?
    override val timestamp: Long
    override val scopeId: Int
    override val igFirstComment: String

    init {
        messageText = data["message_text"] ?: ""
        // A missing cp_id throws IllegalArgumentException, and a non-numeric one throws
        // NumberFormatException from toInt.
        cpId = data["cp_id"]?.toInt() ?: throw IllegalArgumentException("Could not parse cp_id for Publishing Post Failed Push Notification.")

        // Each array element must be a JSONObject with string "key" and "expiringUrl", or the cast
        // or JSONObject lookup throws. An absent payload entry gives an empty list.
        imageAttachments = data["image_attachments"]?.let { imageAttachmentsString ->
            val attachments = JSONArray(imageAttachmentsString)
            (0 until attachments.length())
                .map { index ->
                    val attachment = attachments.get(index) as JSONObject
                    val attachmentKey = attachment["key"] as String
                    val expiringUrl = attachment["expiringUrl"] as String
                    PublishingImageAttachment(attachmentKey, expiringUrl)
                }
        } ?: emptyList()
        videoAttachments = data["video_attachments"]?.let { videoAttachmentsString ->
            val attachments = JSONArray(videoAttachmentsString)
            (0 until attachments.length())
                .map { index ->
                    val attachment = attachments.get(index) as JSONObject
                    val attachmentKey = attachment["key"] as String
                    val attachmentTitle = attachment["videoTitle"]?.toString()
                    // opt returns null for a missing field, but a JSON null comes back as
                    // JSONObject.NULL, whose toString is "null"; that is why the check below also
                    // compares against the string "null".
                    var attachmentImage = attachment.opt("thumbnailKey")?.toString() ?: ""
                    // No thumbnail in the payload: ask the API for a preview of the video
                    if (attachmentImage.isEmpty() || attachmentImage == "null"){
                        // The one shared command object is reconfigured before every request, so
                        // its fields always describe the current video when the request is built.
                        mediaPreviewCommand.accessToken = globalData.accessToken
                        mediaPreviewCommand.customerId = customerId
                        mediaPreviewCommand.mediaKey = attachmentKey
                        // blockingGet waits for the response on this thread, and any error becomes
                        // an empty thumbnail rather than failing the whole notification.
                        attachmentImage = mediaPreviewCommand.getApiRequestSingle(1)
                                .onErrorReturn { "" }
                                .blockingGet()
                    }
                    PublishingVideoAttachment(attachmentKey, attachmentTitle, attachmentImage)
                }
        } ?: emptyList()

        // For a customer other than the current one, the first non-personal group of that customer
        // holding cpId is chosen. Personal groups are filtered out only in this branch.
        val group = if (globalData.currentCustomerId != customerId) {
            globalData.groupList
                    .filter { !it.is_personal }
                    .filter { it.customer.id != null && it.customer.id == customerId }
                    .firstOrNull { it.networkCpSparseArray.get(cpId) != null }
                    ?: throw java.lang.IllegalStateException("Could not find a group that contains cpId: $cpId to handle Publishing Post Failed Push Notification.")
        } else {
            // For the active customer the current group is used when it contains cpId, otherwise
            // another group of that customer holding cpId.
            globalData.currentGroup.takeIf { it.networkCpSparseArray.get(cpId) != null }
                    ?: globalData.groupList
                    .filter { it.customer.id != null && it.customer.id == customerId }
                    .firstOrNull { it.networkCpSparseArray.get(cpId) != null }
                    ?: throw java.lang.IllegalStateException("Could not find a group that contains cpId: $cpId to handle Publishing Post Failed Push Notification.")
        }
        groupId = group.id

        // Both branches above ensure the chosen group holds cpId.
        val network = group.networkCpSparseArray.get(cpId)
        networkId = network.id
        avatarUrl = network.imageUrl
        socialType = network.social
        // Only the first image attachment is used, and getAvatarBitmap yields null if the download
        // or decode fails, leaving no large icon.
        largeIcon = if (imageAttachments.isNotEmpty()) getAvatarBitmap(imageAttachments.first().thumbnailUrl) else null

        timestamp = DateTime.now(DateTimeZone.UTC).getMillis()
        // The "\\_" puts a literal backslash and underscore into the string. For example, groupId
        // 5, cpId 12 and timestamp 1000 hash the text 5\_12\_1000, so two failures for the same
        // group and profile in the same millisecond get equal ids.
        id = "${groupId}\\_${cpId}\\_$timestamp".hashCode()
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, id);

        //Notification UI
        val networkTypeDisplayName = context.getString(socialType.displayNameResId)
        val networkDisplayName = network.usernameOrScreennameWithPrefix

        // The title string is converted by toHtml so its markup renders as bold in the
        // notification.
        contentTitle = context.getString(R.string.post_failed_title_bolded).toHtml()
        // The visible body includes the post text, while the database message below carries only
        // the network type and profile name.
        contentText = context.getString(
                R.string.post_failed_notification_body,
                networkTypeDisplayName,
                networkDisplayName,
                messageText
        )
        notificationMessageForDb = context.getString(
                R.string.post_failed_notification_body_for_db,
                networkTypeDisplayName,
                networkDisplayName
        )

        // A missing or unrecognised pub_post_type maps to UNKNOWN instead of failing.
        postType = when(data["pub_post_type"] ?: "") {
            POST_TYPE_SEND_NOW -> {
                PushPublishingProvider.PostType.SENT
            }
            POST_TYPE_SCHEDULED -> {
                PushPublishingProvider.PostType.SCHEDULED
            }
            POST_TYPE_QUEUED ->{
                PushPublishingProvider.PostType.QUEUED
            }
            else -> PushPublishingProvider.PostType.UNKNOWN
        }

        //Attach GMB Options
        gmOptions = if ( data.containsKey("gmb_options") && data.get("gmb_options") !=null) {
            val apiOptions = objectMapper.readValue(data.get("gmb_options"), GoogleMyBusinessOptionsApi::class.java)
            apiOptions.toGoogleMyBusinessOptions()
        }else {
            null
        }
        //Attach First Comment to Post
        igFirstComment = if ( data.containsKey("ig_first_comment") && data.get("ig_first_comment") !=null) {
            data.get("ig_first_comment")?:""
        }else {
            ""
        }
    }

    /**
     * Downloads the image, decodes it and scales it to 128 by 128 with filtering. A null decode or
     * any exception leaves the result null, with the exception logged. The stream is closed in
     * finally whether or not decoding succeeded.
     */
    private fun getAvatarBitmap(avatarUrl: String): Bitmap? {
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            inputStream = (URL(avatarUrl).openConnection() as URLConnection).getInputStream()
            BitmapFactory.decodeStream(inputStream)?.let { bitmap = Bitmap.createScaledBitmap(it, 128, 128, true) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification for network profile")
        } finally {
            inputStream?.close()
        }
        return bitmap
    }
}

/**
 * These three values are matched against the payload's pub_post_type in the init block.
 */
private const val POST_TYPE_SEND_NOW:String = "send_now"

private const val POST_TYPE_SCHEDULED:String = "scheduled"

private const val POST_TYPE_QUEUED:String = "queued"
