/*
 * Builds the contents of a publishing-post-success push notification from the push data map, with
 * all of the work done once in the constructor. The constructor first resolves the group, then
 * finds the network through that group's cp id map. It then downloads the network avatar and
 * formats the title and body strings. Last, it derives the notification ids, a UTC timestamp and
 * the post type. Construction makes a blocking network request for the avatar and throws
 * IllegalStateException when no group or network matches.
 */
package com.nordetia.android.firebase.helpers.publishing.post

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.extensions.toHtml
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider.PostType
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider.PushPostSuccessProvider
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.socialnetworks.Social
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

class PushPostSuccessProviderImpl @Throws(IllegalArgumentException::class) constructor(data: MutableMap<String, String>, globalData: GlobalData, context: Context, customerId: Int) : PushPostSuccessProvider {

    override val customerId: Int = customerId
    override val pushMessageType: PushMessageType = PushMessageType.PUBLISHING_POST_SUCCESS
    override val postType: PostType

    override val groupId: Int
    override val guId: String
    override val messageId: Int
    override val scopeId: Int

    override val avatarUrl: String
    override val largeIcon: Bitmap?
    override val socialType: Social

    override val contentTitle: CharSequence
    override val contentText: CharSequence
    override val notificationMessageForDb: String
    override val timestamp: Long
    override val networkId: Int

    init {
        // Determine what group to publish post success notification to.
        groupId = if (globalData.currentCustomerId != this.customerId) {
            // When the push targets another customer, this takes the first non-personal group
            // owned by that customer; otherwise it reuses the currently selected group.
            globalData.groupList.find { it.is_personal.not() && it.customer.id == this.customerId }?.id
                    ?: throw IllegalStateException("Could not find a group that contains customer id: $customerId to handle Publishing Post Success Push Notification.")
        } else {
            globalData.currentGroupId
        }

        // A missing guid falls back to an empty string, so every such push gets the same messageId
        // below.
        this.guId = data["guid"] ?: ""

        // An absent key becomes -1, while a present but non-numeric value throws
        // NumberFormatException from toInt.
        val cpId = data["cp_id"]?.toInt() ?: -1
        val instagramCpId = data["fb_instagram_cp_id"]?.toInt() ?: -1

        // Data from found network.
        val group = globalData.groupList.find { it.id == this.groupId } ?: throw IllegalStateException("Could not find group to handle post success notification,\ngroupId: $groupId.")
        // The Instagram cp id is tried only when the regular cp_id lookup returns null.
        val network = group.networkCpSparseArray[cpId] ?: group.networkCpSparseArray[instagramCpId] ?: throw IllegalStateException("Could not find network to handle post success notification,\ncpId: $cpId.")
        networkId = network.id

        val message = data["message_text"]

        this.socialType = network.social
        this.avatarUrl = network.imageUrl
        // This is a blocking download during construction; a failure leaves largeIcon null rather
        // than aborting the notification.
        this.largeIcon = getAvatarBitmap(avatarUrl)

        // Message string resources.
        val networkName = context.getString(socialType.displayNameResId)
        val userName = network.usernameOrScreennameWithPrefix

        // Notification ids.
        this.messageId = guId.hashCode()
        this.scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, messageId)

        // Create notification message strings.
        val postTypeString = when (data["pub_post_type"]) {
            // Sent-now posts add no type word, while scheduled and queued posts use their raw
            // value capitalized with the default locale, for example "scheduled" becomes
            // "Scheduled".
            POST_TYPE_SEND_NOW -> ""
            POST_TYPE_SCHEDULED -> data["pub_post_type"]?.capitalize(Locale.getDefault())
            POST_TYPE_QUEUED -> data["pub_post_type"]?.capitalize(Locale.getDefault())
            else -> ""
        }

        val title = context.getString(R.string.post_success_title_bolded)

        this.contentTitle = title.toHtml()
        // The body variant that includes the message text is used only when message_text is
        // present; trim strips any whitespace left at the edges of the formatted string.
        this.contentText = if (message != null) {
            context.getString(R.string.post_success_notification_body_for, postTypeString, networkName, userName, message).trim()
        } else {
            context.getString(R.string.post_success_notification_body, postTypeString, networkName, userName).trim()
        }

        // Used for persisting the notification in the database.
        this.notificationMessageForDb = contentText.toString()

        // Time stamp in UTC.
        val now = DateTime.now(DateTimeZone.UTC)
        this.timestamp = now.millis

        // This maps the same key as postTypeString, and any missing or unrecognised value gives
        // UNKNOWN.
        this.postType = when (data["pub_post_type"]) {
            POST_TYPE_SEND_NOW -> PostType.SENT
            POST_TYPE_SCHEDULED -> PostType.SCHEDULED
            POST_TYPE_QUEUED -> PostType.QUEUED
            else -> PostType.UNKNOWN
        }
    }

    /**
     * Opens a Firebase Performance instrumented connection, decodes the stream and scales the
     * result to 128 by 128 with filtering. Any exception is logged and yields null, as does a
     * stream that does not decode. The finally block closes the stream whether or not decoding
     * succeeded.
     */
    private fun getAvatarBitmap(avatarUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            val url = URL(avatarUrl)

            val connection = url.openConnection()
            val connectionFb = FirebasePerfUrlConnection.instrument(connection) as URLConnection

            inputStream = connectionFb.getInputStream()

            bitmap = BitmapFactory.decodeStream(inputStream)?.let { bitmap -> Bitmap.createScaledBitmap(bitmap, 128, 128, true) }

        } catch (e: Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification for avatarUrl: $avatarUrl")

        } finally {
            inputStream?.close()
        }

        return bitmap
    }

}

/**
 * These values are compared against the pub_post_type entry of the push data.
 */
private const val POST_TYPE_SEND_NOW = "send_now"

private const val POST_TYPE_SCHEDULED = "scheduled"

private const val POST_TYPE_QUEUED = "queued"
