/*
 * Swipe callback that deletes the notification under a swiped row. It looks up the row's view
 * state in the fragment's adapter by the holder's binding position and passes that state's data to
 * the view model for deletion. A swipe can only start on a notification holder whose view state is
 * not null, because every other row gets no swipe directions.
 */
package com.nordetia.android.notificationcenter.view.collaboration

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.common.adapters.SwipeActionCallback
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationViewHolder

class CollaborationNotificationsFragmentSetupSwipeToDeleteHelperClosure(
    private val fragment: CollaborationNotificationsFragment,
    icon: Drawable,
    private val swipeBackgroundColor: Int,
    dragDirs: Int,
    swipeDirs: Int,
    resources: Resources,
    swipeIcon: Drawable,
    swipeIconColor: Int
) : SwipeActionCallback(dragDirs, swipeDirs, resources, swipeIcon, swipeIconColor) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val viewState = fragment.notificationAdapter.getViewState(viewHolder.bindingAdapterPosition)
        // If there is no view state at this position, or its data is null, when the swipe ends,
        // nothing is deleted.
        viewState?.data?.let { fragment.viewModel.onNotificationDeleted(it) }
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder !is CollaborationNotificationViewHolder
            || fragment.notificationAdapter.getViewState(viewHolder.bindingAdapterPosition) == null
        ) {
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }
    }
}
