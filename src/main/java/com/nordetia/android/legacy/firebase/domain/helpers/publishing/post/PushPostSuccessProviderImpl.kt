/*
 * Builds the data for a "post succeeded" push notification, with all the work done in the init
 * block. It first resolves a group id for the customer, then finds that group in GlobalData. From
 * the group it takes the network under cpId, or under fbInstagramCpId as a second choice. The
 * network supplies the social type, the avatar and the large icon downloaded from that avatar. A
 * message id is derived from the post guid, and the localized body adds a "Queued" or "Scheduled"
 * label and the message text when present.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.publishing.post

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fullstory.instrumentation.InstrumentInjector
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.nordetia.android.R
import com.nordetia.android.core.extension.toHtml
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.QUEUED
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.SCHEDULED
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.SENT
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PushPublishingProvider.PostType.UNKNOWN
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.Locale

/**
 * All properties are assigned during construction. Downloading the avatar blocks the constructing
 * thread.
 */
@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushPostSuccessProviderImpl @Throws(
    IllegalArgumentException::class,
    IOException::class
) constructor(
    notification: PushNotification,
    globalData: GlobalData,
    context: Context,
    override val customerId: Int
) : PushPublishingProvider.PushPostSuccessProvider {

    override val pushMessageType: PushMessageType = PushMessageType.PUBLISHING_POST_SUCCESS
    override val groupId: Int
    override val guId: String
    override val networkId: Int
    override val socialType: SocialEnum
    override val avatarUrl: String
    override val largeIcon: Bitmap?
    override val messageId: Int
    override val scopeId: Int
    override val contentTitle: CharSequence
    override val contentText: CharSequence
    override val notificationMessageForDb: String
    override val timestamp: Long
    override val postType: PushPublishingProvider.PostType

    init {
        // For the signed-in customer the current group id is used directly. Otherwise it is the
        // first non-personal group belonging to customerId, and construction throws if there is
        // none.
        groupId = if (globalData.currentCustomerId == customerId) {
            globalData.currentGroupId
        } else {
            globalData.groupList.firstOrNull {
                !it.is_personal && it.customer.id == customerId
            }?.id ?: throw IllegalStateException("Could not find a group that" +
                    " contains customer id: $customerId to handle Publishing Post Success Push " +
                    "Notification.")
        }

        guId = notification.guid.orEmpty()
        // A missing id becomes -1 so that its map lookup can fall through to the next candidate or
        // to the exception.
        val cpId = notification.cpId ?: -1
        val fbInstagramCpId = notification.fbInstagramCpId ?: -1

        // The group object is looked up again by id, so construction throws if currentGroupId is
        // not present in groupList.
        val group = globalData.groupList.firstOrNull {
            it.id == groupId
        } ?: throw IllegalStateException("Could not find group" +
                " to handle post success notification,\ngroupId: $groupId.")

        // The network under cpId wins, and the one under fbInstagramCpId is used only when cpId
        // finds nothing.
        val target = group.networkCpSparseArray?.get(cpId) as Network?
                ?: group.networkCpSparseArray?.get(fbInstagramCpId) as Network?
                ?: throw IllegalStateException("Could not find network to handle post success" +
                        " notification,\ncpId: $cpId.")

        networkId = target.id
        val targetMessageText = notification.messageText
        socialType = target.socialEnum
        avatarUrl = target.getImageUrl()

        // The icon here is the network's avatar, and it is null if the download or decoding fails.
        largeIcon = getAvatarBitmap(avatarUrl)

        val networkType = context.getString(socialType.displayNameStringRes())
        val networkTarget = target.getUsernameOrScreennameWithPrefix()

        // The same guid always gives the same messageId and therefore the same scopeId.
        messageId = guId.hashCode()
        scopeId = PushNotificationIdGenerator.getNotificationId(pushMessageType, messageId)

        // Only "scheduled" and "queued" produce a label, capitalized with the default locale, for
        // example "queued" becomes "Queued". "send_now" and any other value give "", which trim
        // later removes from the edges of the body.
        val pubPostType = when (notification.pubPostType) {
            "scheduled",
            "queued" ->
                notification.pubPostType.capitalize(Locale.getDefault())
            else -> ""
        }

        contentTitle = context.getString(R.string.post_success_title_bolded).toHtml()

        // When the push carries message text, the "for" variant includes it in the body; otherwise
        // the shorter body string is used.
        contentText = if (targetMessageText == null) {
            context.getString(R.string.post_success_notification_body, pubPostType, networkType,
                    networkTarget).trim()
        } else {
            context.getString(R.string.post_success_notification_body_for, pubPostType, networkType,
                    networkTarget, targetMessageText).trim()
                    ?: context.getString(R.string.post_success_notification_body,
                            pubPostType,
                            networkType,
                            networkTarget).trim()
        }

        notificationMessageForDb = contentText.toString()
        timestamp = DateTime.now(DateTimeZone.UTC).millis
        // The type is mapped from the raw pubPostType, where null becomes "" and so UNKNOWN.
        postType = when (notification.pubPostType.orEmpty()) {
            "send_now" -> SENT
            "scheduled" -> SCHEDULED
            "queued" -> QUEUED
            else -> UNKNOWN
        }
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
            val avatarBitmap = BitmapFactory.decodeStream(inputStream)
            if (avatarBitmap != null) {
                bitmap = Bitmap.createScaledBitmap(avatarBitmap, 128,
                        128, true)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Failed to convert avatar bitmap for push notification" +
                    " for avatarUrl: $avatarUrl")
        } finally {
            inputStream?.close()
        }
        return bitmap
    }

}

private const val POST_TYPE_QUEUED = "queued"
private const val POST_TYPE_SCHEDULED = "scheduled"
private const val POST_TYPE_SEND_NOW = "send_now"
