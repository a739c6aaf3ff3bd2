/*
 * Adapter for a header list whose rows each inflate the bulk-actions layout. Each row's
 * mark-all-read and delete-all buttons are wired to this adapter's callback properties, and the
 * header is set from hasNewNotifications. The injected item callback decides how the list is
 * compared when it is updated.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view.header

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.databinding.NotificationsBulkActionsBinding
import com.nordetia.android.notificationcenter.ui.NotificationActionsViewHolder

import javax.inject.Inject

class PostStatusDetailHeaderAdapter @Inject constructor(
    itemCallback: PostStatusDetailHeaderItemCallback
) : ListAdapter<PostStatusHeaderViewState, NotificationActionsViewHolder>(itemCallback){

    /**
     * The click lambdas read this property when clicked, not when bound, so reassigning it later
     * still takes effect. The default does nothing.
     */
    var onMarkAllAsReadClicked: () -> Unit = {}

    var onDeleteAllClicked: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationActionsViewHolder {
        val binding = NotificationsBulkActionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        val viewHolder = NotificationActionsViewHolder(binding)
         return viewHolder
     }

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        val headerViewState = getItem(position)
        holder.setMarkAllAsReadClickListener {
            onMarkAllAsReadClicked()
        }.setDeleteAllClickListener {
            onDeleteAllClicked()
        }
        holder.setBulkActionHeader(headerViewState.hasNewNotifications)
    }
}
