/*
 * Enables swipe-left deletion in the inbox list. A row can be swiped only when it is a
 * NotificationViewHolder whose adapter position maps to a notification. A completed swipe hands
 * that notification to the fragment's view model for deletion.
 */
package com.nordetia.android.notificationcenter.ui.inbox

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.common.adapters.SwipeActionCallback
import com.nordetia.android.notificationcenter.ui.NotificationViewHolder

class InboxNotificationsFragmentSetupSwipeToDeleteHelperClosure(
    drawable: Drawable,
    color: Int,
    private val fragment: InboxNotificationsFragment,
    resources: Resources
) : SwipeActionCallback(0, ItemTouchHelper.LEFT, resources, drawable, color) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is resolved again at swipe time; if it no longer maps to a notification,
        // the swipe deletes nothing.
        val notification = fragment.notificationAdapter.getNotification(viewHolder.adapterPosition)
        if (notification != null) {
            fragment.viewModel.onNotificationDeleted(notification)
        }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is NotificationViewHolder && fragment.notificationAdapter.getNotification(viewHolder.adapterPosition) != null) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }
}
