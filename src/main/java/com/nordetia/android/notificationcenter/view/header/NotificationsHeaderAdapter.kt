/*
 * Renders bulk-action header rows from lists of NotificationHeaderViewState given to the
 * ListAdapter. The injected item callback decides how old and new lists are diffed. Each bound row
 * gets two click listeners that forward to the settable callback properties, and its hasNewItems
 * flag goes to setBulkActionHeader.
 */
package com.nordetia.android.notificationcenter.view.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.notificationcenter.view.NotificationActionsViewHolder
import javax.inject.Inject

class NotificationsHeaderAdapter @Inject constructor(
        private val inflater: LayoutInflater,
        itemCallback: NotificationHeaderViewStateItemCallback
) : ListAdapter<NotificationHeaderViewState, NotificationActionsViewHolder>(itemCallback) {

    var onClickMarkAllAsRead:() -> Unit = {}
    var onClickDeleteAll:() -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationActionsViewHolder {
        val view  = inflater.inflate(R.layout.notifications_bulk_actions, parent, false)
        return NotificationActionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        val item = getItem(position)

        // The lambdas look up the callback properties at click time, so reassigning them later
        // needs no rebind.
        holder.setDeleteAllClickListener(View.OnClickListener { onClickDeleteAll.invoke() })
        holder.setMarkAllAsReadClickListener(View.OnClickListener { onClickMarkAllAsRead.invoke() })
        holder.setBulkActionHeader(item.hasNewItems)
    }
}
