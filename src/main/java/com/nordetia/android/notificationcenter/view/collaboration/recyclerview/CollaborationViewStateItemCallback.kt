/*
 * Diff rules for collaboration view states. Items count as the same when their data keys are
 * equal. Their contents count as equal when the read and new flags both match, so changes in other
 * fields are not reported. For a changed item the payload carries the new view state, and the
 * adapter rebinds the row from it.
 */
package com.nordetia.android.notificationcenter.view.collaboration.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationViewState

import javax.inject.Inject

class CollaborationViewStateItemCallback @Inject constructor()
    : DiffUtil.ItemCallback<CollaborationNotificationViewState>() {

    override fun areItemsTheSame(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ) =
        oldItem.data.key == newItem.data.key

    override fun areContentsTheSame(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ) = oldItem.isRead == newItem.isRead && oldItem.isNew == newItem.isNew

    override fun getChangePayload(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ): Any? {
        return CollaborationViewStateChangePayload(newItem)
    }

}
