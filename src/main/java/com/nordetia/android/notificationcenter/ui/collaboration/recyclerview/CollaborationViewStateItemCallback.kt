/*
 * DiffUtil rules for the notification list. Items match by their entity's key, contents match when
 * isRead and isNew both agree, and each change sends the new state as a payload.
 */
package com.nordetia.android.notificationcenter.ui.collaboration.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState

import javax.inject.Inject

class CollaborationViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<CollaborationNotificationViewState>() {
    override fun areItemsTheSame(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ): Boolean =
        oldItem.data.key == newItem.data.key

    /**
     * Only the read and new flags are compared. A row whose text, avatar or timestamp changes
     * while both flags stay the same is not redrawn.
     */
    override fun areContentsTheSame(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ): Boolean =
        oldItem.isRead == newItem.isRead && oldItem.isNew == newItem.isNew

    /**
     * Called for matched items whose contents differ. The payload lets the adapter rebind from
     * newItem through its payload path.
     */
    override fun getChangePayload(
        oldItem: CollaborationNotificationViewState,
        newItem: CollaborationNotificationViewState
    ): Any = CollaborationViewStateChangePayload(newItem)
}
