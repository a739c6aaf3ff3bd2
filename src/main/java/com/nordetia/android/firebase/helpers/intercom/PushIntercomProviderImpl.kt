/*
 * Builds an intercom push provider from a push data map: it requires "title", uses "message" as
 * the subtitle or empty text when absent, and parses "uri" into a Uri only when that key is
 * present.
 */
package com.nordetia.android.firebase.helpers.intercom

import android.net.Uri

import com.nordetia.android.enums.PushMessageType
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator

class PushIntercomProviderImpl @Throws(IllegalArgumentException::class) constructor(
    data: Map<String, String>
) : PushIntercomProvider {
    /**
     * The notification id comes from the INTERCOM type with -1 as the second argument, so it does
     * not depend on the data map.
     */
    override val scopeId = PushNotificationIdGenerator.getNotificationId(
        PushMessageType.INTERCOM, -1
    )
    override val title: String
    override val subTitle: String
    override val deeplinkUri: Uri?

    init {
        // A missing title throws IllegalArgumentException with the whole map in the message, so
        // the provider is never built without a title.
        title = data.get("title")?: throw IllegalArgumentException("Failed to get title from intercom push" +
                " notification, data: $data")
        subTitle = data.get("message")?: ""
        deeplinkUri = data.get("uri")?.let{ Uri.parse(it)}
    }
}
