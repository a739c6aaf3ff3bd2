/*
 * Holds the header row of a notifications list, which has mark-all-as-read and clear-all buttons.
 * Each setter returns the holder itself, so the calls can be chained.
 */
package com.nordetia.android.notificationcenter.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.NotificationsBulkActionsBinding

class NotificationActionsViewHolder(
    val itemBinding: NotificationsBulkActionsBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun setMarkAllAsReadClickListener(listener: View.OnClickListener): NotificationActionsViewHolder {
        itemBinding.bulkActionMarkAsRead.setOnClickListener(listener)
        return this
    }

    fun setDeleteAllClickListener(listener: View.OnClickListener): NotificationActionsViewHolder {
        itemBinding.bulkActionClearAll.setOnClickListener(listener)
        return this
    }

    /**
     * GONE takes the button out of the layout. This method leaves the clear-all button untouched.
     */
    fun setBulkActionHeader(showMarkAllAsRead: Boolean): NotificationActionsViewHolder {
        itemBinding.bulkActionMarkAsRead.visibility = if (showMarkAllAsRead) View.VISIBLE else View.GONE
        return this
    }
}
