/*
 * Sets up the header row above the notification list, which holds two bulk actions: mark all as
 * read and clear all. The host attaches a click listener to each action and can hide the mark-all
 * action. Each setter looks up its TextView again by id and returns the holder, so calls can be
 * chained in any order.
 */
package com.nordetia.android.notificationcenter.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class NotificationActionsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView = itemView

    fun setMarkAllAsReadClickListener(listener: View.OnClickListener): NotificationActionsViewHolder {
        containerView.findViewById<TextView>(R.id.bulk_action_mark_as_read).let {
            it.setOnClickListener(listener)
        }
        return this
    }

    fun setDeleteAllClickListener(listener: View.OnClickListener): NotificationActionsViewHolder {
        containerView.findViewById<TextView>(R.id.bulk_action_clear_all).let {
            it.setOnClickListener(listener)
        }
        return this
    }

    fun setBulkActionHeader(showMarkAllAsRead: Boolean): NotificationActionsViewHolder {
        // GONE instead of INVISIBLE, so a hidden mark-all action takes up no space and clear-all
        // can move into its place.
        val visibility: Int = if (showMarkAllAsRead) View.VISIBLE else View.GONE
        containerView.findViewById<TextView>(R.id.bulk_action_mark_as_read).let {
            it.visibility = visibility
        }

        return this
    }
}
