/*
 * An injectable helper that holds the push notification storage; the dismiss receiver calls
 * clearInboxNotifications with an inbox push's scope and scope id.
 */
package com.nordetia.android.firebase.helpers

import com.nordetia.android.datastorage.PushNotificationStorage
import com.nordetia.android.enums.PushMessageType
import javax.inject.Inject

class NotificationDismissHelper @Inject constructor(
     private val inboxNotificationStorage: PushNotificationStorage) {

    fun clearInboxNotifications(scope: PushMessageType.Scope, scopeId: Int) {
    }
}
