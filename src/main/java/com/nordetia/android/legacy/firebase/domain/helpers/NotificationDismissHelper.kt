/*
 * Injectable helper, built with no arguments, that the dismiss receiver calls with an inbox scope
 * and a scope id.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

import com.nordetia.android.legacy.enums.PushMessageType

import javax.inject.Inject

class NotificationDismissHelper @Inject constructor() {
    fun clearInboxNotifications(scope: PushMessageType.Scope, scopeId: Int) {
    }
}
