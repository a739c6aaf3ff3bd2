/*
 * Receives the broadcast sent when a push notification is dismissed; for inbox push types it
 * passes the type's scope and the scoped id to the dismiss helper.
 */
package com.nordetia.android.firebase.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.nordetia.android.enums.PushMessageType
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class NotificationDismissedBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val INTENT_EXTRA_GROUP_ID = "intent_extra_group_id"
    }

    @Inject
    lateinit var dismissHelper: NotificationDismissHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must run first, so that dismissHelper is set before it is used.
        AndroidInjection.inject(this, context);
        Timber.i("Dismissed")
        // Missing extras or missing keys fall back to 0.
        val scopedId = intent.extras?.getInt("intent_extra_scoped_id", 0) ?: 0
        val groupId = intent.extras?.getInt(INTENT_EXTRA_GROUP_ID, 0) ?: 0
        // When the extra is absent the cast gives null, so the inbox check fails and nothing is
        // cleared.
        val type = intent.extras?.get("intent_extra_push_type") as PushMessageType?
        if (type?.isInboxMessage() == true) {
            val scope = type.scope
            dismissHelper.clearInboxNotifications(scope, scopedId)
        }
    }
}
