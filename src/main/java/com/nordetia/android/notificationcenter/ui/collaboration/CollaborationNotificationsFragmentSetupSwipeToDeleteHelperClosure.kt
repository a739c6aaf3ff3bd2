/*
 * Swipe callback that allows left swipes on notification rows and turns a finished swipe into a
 * delete request to the fragment's view model. It passes 0 and ItemTouchHelper.LEFT as
 * SwipeActionCallback's first two arguments, then the resources, drawable and color.
 */
package com.nordetia.android.notificationcenter.ui.collaboration

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.common.adapters.SwipeActionCallback
import com.nordetia.android.notificationcenter.ui.collaboration.recyclerview.CollaborationNotificationViewHolder

class CollaborationNotificationsFragmentSetupSwipeToDeleteHelperClosure(
    drawable: Drawable,
    color: Int,
    private val fragment: CollaborationNotificationsFragment,
    resources: Resources
) : SwipeActionCallback(
    0,
    ItemTouchHelper.LEFT,
    resources, drawable,
    color
) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row's view state is looked up by its binding adapter position, and only its data
        // entity reaches onNotificationDeleted. A null lookup deletes nothing.
        val pos = viewHolder.bindingAdapterPosition
        fragment.notificationAdapter.getViewState(pos)?.data?.run {
            fragment.viewModel.onNotificationDeleted(this)
        }
    }

    /**
     * Rows that are not CollaborationNotificationViewHolder, or that have no view state at their
     * position, return 0 and cannot be swiped. All others use the parent's directions.
     */
    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int =
        if (viewHolder is CollaborationNotificationViewHolder &&
            fragment.notificationAdapter.getViewState(viewHolder.bindingAdapterPosition) != null
        ) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
}
