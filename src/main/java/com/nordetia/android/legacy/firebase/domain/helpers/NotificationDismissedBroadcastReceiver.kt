/*
 * Receives the broadcast sent when a push notification is dismissed. For inbox message types only,
 * it passes the push type's scope and the scoped id to NotificationDismissHelper.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

import android.content.Context
import android.content.Intent

import com.nordetia.android.legacy.enums.PushMessageType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class NotificationDismissedBroadcastReceiver : Hilt_NotificationDismissedBroadcastReceiver() {

    @Inject
    lateinit var dismissHelper: NotificationDismissHelper

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects dismissHelper in its onReceive, so this call must come
        // before dismissHelper is used.
        super.onReceive(context, intent)
        Timber.i("Dismissed")
        // Falls back to 0 both when the key is absent and when the intent carries no extras at
        // all.
        val scopedId = intent.extras?.getInt("intent_extra_scoped_id", 0) ?: 0
        val intercomKey = intent.extras?.getInt(INTENT_EXTRA_GROUP_ID, 0)
        // Null when the extras or the key are missing, which skips the clearing below.
        val pushMessageType = intent.extras?.get("intent_extra_push_type") as PushMessageType?

        if (pushMessageType != null && pushMessageType.isInboxMessage()) {
            val scope = pushMessageType.scope
            dismissHelper.clearInboxNotifications(scope, scopedId)
        }
    }

    companion object {
        const val INTENT_EXTRA_GROUP_ID = "intent_extra_group_id"
    }
}
