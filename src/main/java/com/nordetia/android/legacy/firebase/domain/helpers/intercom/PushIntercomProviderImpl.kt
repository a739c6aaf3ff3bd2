/*
 * Adapts a PushNotification into the intercom push contract, reading every value once when the
 * object is built, so it never reflects later changes to the notification.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.intercom

import android.net.Uri

import com.nordetia.android.legacy.enums.PushMessageType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationIdGenerator

@Deprecated("Create data class in PushProvider.kt to replace this.")
class PushIntercomProviderImpl(notification: PushNotification) : PushIntercomProvider {
    /**
     * Computed from the INTERCOM message type with -1 as the second argument, not from any field
     * of this notification.
     */
    override val scopeId: Int = PushNotificationIdGenerator.getNotificationId(PushMessageType.INTERCOM, -1)
    /**
     * A missing title throws IllegalArgumentException, so construction fails for notifications
     * that have no title.
     */
    override val title: String = notification.title
        ?: throw IllegalArgumentException("Failed to get title from intercom push notification, data: $notification")
    /**
     * A null message becomes an empty string, so subTitle is never null.
     */
    override val subTitle: String = notification.message ?: ""
    /**
     * A null uri stays null, and any other string is parsed with Uri.parse.
     */
    override val deeplinkUri: Uri? = notification.uri?.let { Uri.parse(it) }
}
