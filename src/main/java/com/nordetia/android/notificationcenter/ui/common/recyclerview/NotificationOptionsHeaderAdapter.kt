/*
 * Supplies a one-row bulk-actions header to a RecyclerView. The row is inflated from
 * NotificationsBulkActionsBinding, and on each bind its mark-all-read and delete-all buttons are
 * wired to the two callback properties. Its state follows hasUnReadNotifications, and changing
 * that flag redraws the row.
 */
package com.nordetia.android.notificationcenter.ui.common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.NotificationsBulkActionsBinding
import com.nordetia.android.notificationcenter.ui.NotificationActionsViewHolder

import javax.inject.Inject

class NotificationOptionsHeaderAdapter
@Inject
constructor() :
    RecyclerView.Adapter<NotificationActionsViewHolder>() {

    var hasUnReadNotifications: Boolean = false
        set(hasUnReadNotifications) {
            field = hasUnReadNotifications
            // Position 0 is the only row, since getItemCount always returns 1, so this rebinds it
            // with the new flag. It fires even when the value is unchanged.
            notifyItemChanged(0)
        }

    var onMarkAllAsRead: () -> Unit = { }

    var onDeleteAll: () -> Unit = { }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationActionsViewHolder {
        val binding = NotificationsBulkActionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationActionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        with(holder) {
            // The listeners read the callback property when clicked, not when bound, so callbacks
            // assigned later still take effect.
            setMarkAllAsReadClickListener {
                onMarkAllAsRead()
            }
            setDeleteAllClickListener {
                onDeleteAll()
            }
            setBulkActionHeader(hasUnReadNotifications)
        }
    }

    override fun getItemCount(): Int = 1
}
