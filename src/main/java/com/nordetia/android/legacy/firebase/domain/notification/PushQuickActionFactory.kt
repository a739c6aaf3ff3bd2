/*
 * Builds the NotificationCompat actions attached to push notifications, each from a drawable, a
 * localized title read from the injected Resources and a PendingIntent supplied by the caller.
 * Every public method goes through one private builder. The reject and comment actions also attach
 * a RemoteInput, so the user can type text directly in the notification.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.app.PendingIntent
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.nordetia.android.R
import javax.inject.Inject

/**
 * Titles are read from resources each time an action is built and are not cached.
 */
class PushQuickActionFactory @Inject constructor(private val resources: Resources) {

    /** PUBLISHING */
    fun getApproveMessageAction(pendingIntent: PendingIntent): NotificationCompat.Action {
        return getActionBuilder(
            drawableResId = R.drawable.ic_approval_filled,
            actionTitle = resources.getString(R.string.approve),
            pendingIntent = pendingIntent,
        ).build()
    }

    fun getRejectMessageAction(pendingIntent: PendingIntent): NotificationCompat.Action {
        // Here the builder is still open so that a RemoteInput can be attached before build().
        return getActionBuilder(
            drawableResId = R.drawable.ic_rejected_unfilled,
            actionTitle = resources.getString(R.string.reject),
            pendingIntent = pendingIntent,
        ).apply {
            // Typed text comes back under key_action_reply in the intent the PendingIntent fires;
            // the comment action uses the same key, so a receiver must tell the two apart by the
            // intent, not the key.
            addRemoteInput(
                RemoteInput.Builder("key_action_reply").setLabel(resources.getString(R.string.rejection_reason)).build()
            )
        }.build()
    }

    fun getCommentMessageAction(pendingIntent: PendingIntent): NotificationCompat.Action {
        return getActionBuilder(
            drawableResId = R.drawable.ic_engagements_filled,
            actionTitle = resources.getString(R.string.comment),
            pendingIntent = pendingIntent,
        ).apply {
            // Same key as the reject action; only the label shown in the input field differs.
            addRemoteInput(
                RemoteInput.Builder("key_action_reply").setLabel(resources.getString(R.string.add_a_comment)).build()
            )
        }.build()
    }

    /** CONVERSATIONS */
    fun getCompleteAction(pendingIntent: PendingIntent) =
        getActionBuilder(
            drawableResId = R.drawable.ic_complete_filled,
            actionTitle = resources.getString(R.string.complete_title),
            pendingIntent = pendingIntent,
        ).build()

    /**
     * Reopen and close are separate actions, and the caller decides which one a notification
     * shows.
     */
    fun getOpenAction(pendingIntent: PendingIntent) =
        getActionBuilder(
            drawableResId = R.drawable.ic_chevron_right,
            actionTitle = resources.getString(R.string.reopen),
            pendingIntent = pendingIntent,
        ).build()

    fun getCloseAction(pendingIntent: PendingIntent) =
        getActionBuilder(
            drawableResId = R.drawable.ic_circle_x_filled,
            actionTitle = resources.getString(R.string.close),
            pendingIntent = pendingIntent,
        ).build()

    /**
     * Returns the unbuilt builder so that callers can add a RemoteInput before build().
     */
    private fun getActionBuilder(@DrawableRes drawableResId: Int, actionTitle: CharSequence, pendingIntent: PendingIntent): NotificationCompat.Action.Builder{
        return NotificationCompat.Action.Builder(
            drawableResId,
            actionTitle,
            pendingIntent
        )
    }
}
