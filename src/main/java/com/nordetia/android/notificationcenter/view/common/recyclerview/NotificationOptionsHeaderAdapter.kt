/*
 * Shows one fixed header row holding the bulk "mark all as read" and "delete all" actions for a
 * RecyclerView. Callers set the two callback properties and flip hasUnReadNotifications. Setting
 * hasUnReadNotifications triggers a rebind, which passes the new flag to the holder.
 */
package com.nordetia.android.notificationcenter.view.common.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.notificationcenter.view.NotificationActionsViewHolder
import javax.inject.Inject

class NotificationOptionsHeaderAdapter @Inject constructor(
        private val inflater: LayoutInflater
) : RecyclerView.Adapter<NotificationActionsViewHolder>() {

    var hasUnReadNotifications = false
        set(value) {
            field = value
            // The item count is 1, so position 0 is the header row; rebinding it passes the new
            // flag to setBulkActionHeader.
            notifyItemChanged(0)
        }

    var onMarkAllAsRead: () -> Unit = {}

    var onDeleteAll: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationActionsViewHolder {
        val view = inflater.inflate(R.layout.notifications_bulk_actions, parent, false)

        return NotificationActionsViewHolder(view)
    }


    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        // The listeners read the callback properties when clicked, so a callback replaced after
        // binding still runs without another rebind.
        holder.setMarkAllAsReadClickListener(View.OnClickListener {  onMarkAllAsRead.invoke()  })
        holder.setDeleteAllClickListener(View.OnClickListener { onDeleteAll.invoke() })
        holder.setBulkActionHeader(this.hasUnReadNotifications)
    }


}
