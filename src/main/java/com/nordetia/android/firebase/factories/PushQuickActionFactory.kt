/*
 * Makes the NotificationCompat actions used by the task and approval notifications; each one pairs
 * a drawable and a localized label with the caller's PendingIntent through getActionBuilder. The
 * comment action always carries a RemoteInput for typed text, and the reject action adds one for a
 * rejection reason only on API 24 and up. Both use the key "key_action_reply", so a receiver reads
 * the typed text under that single key whichever button was used.
 */
package com.nordetia.android.firebase.factories

import android.app.PendingIntent
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.RemoteInput
import com.nordetia.android.R
import javax.inject.Inject

class PushQuickActionFactory @Inject constructor(private val resources: Resources) {
    fun getApproveMessageAction(pendingIntent: PendingIntent): Action {
        return getActionBuilder(
                R.drawable.approval_stamp_green,
                resources.getString(R.string.approve),
                pendingIntent
        )
                .build()
    }

    fun getRejectMessageAction(pendingIntent: PendingIntent): Action {
        val builder = getActionBuilder(
                R.drawable.reject_icon_grey,
                resources.getString(R.string.reject),
                pendingIntent
        )

        // Below API 24, reject is a plain button that sends its intent without a reason.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.addRemoteInput(RemoteInput.Builder("key_action_reply")
                    .setLabel(resources.getString(R.string.rejection_reason))
                    .build())
        }

        return builder.build()
    }

    fun getCommentMessageAction(pendingIntent: PendingIntent): Action {
        val builder = getActionBuilder(
                R.drawable.fa_5_mobile_24_px_comments,
                resources.getString(R.string.comment),
                pendingIntent
        )
        // No version check is made here; PushNotificationFactory requests this action only on API
        // 24 and up.
        builder.addRemoteInput(RemoteInput.Builder("key_action_reply")
                .setLabel(resources.getString(R.string.add_a_comment))
                .build())
        return builder.build()
    }

    fun getCompleteAction(pendingIntent: PendingIntent): Action {
        return getActionBuilder(
                R.drawable.completed_small,
                resources.getString(R.string.complete_title),
                pendingIntent
        )
                .build()
    }

    /**
     * Carries the reopen label; the task notification uses it for closed tasks.
     */
    fun getOpenAction(pendingIntent: PendingIntent): Action {
        return getActionBuilder(
                R.drawable.arrow_open,
                resources.getString(R.string.reopen),
                pendingIntent
        )
                .build()
    }

    fun getCloseAction(pendingIntent: PendingIntent): Action {
        return getActionBuilder(
                R.drawable.close_button,
                resources.getString(R.string.close),
                pendingIntent
        )
                .build()
    }

    private fun getActionBuilder(
            drawableResId: Int,
            actionTitle: CharSequence,
            pendingIntent: PendingIntent
    ): Action.Builder {
        return NotificationCompat.Action.Builder(drawableResId, actionTitle, pendingIntent)
    }

}
