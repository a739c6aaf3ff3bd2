/*
 * Supplies the header row of the post status detail list. Each PostStatusHeaderViewState becomes a
 * bulk-actions view holder, and ListAdapter works out list changes through the injected item
 * callback.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.notificationcenter.view.NotificationActionsViewHolder
import javax.inject.Inject

class PostStatusDetailHeaderAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: PostStatusDetailHeaderItemCallback
) : ListAdapter<PostStatusHeaderViewState, NotificationActionsViewHolder>(itemCallback) {

    /**
     * Callers replace these no-op lambdas. The holder's listeners read the property at click time,
     * so a value set after binding still takes effect.
     */
    var onMarkAllAsReadClicked = { }
    var onDeleteAllClicked = { }

    /**
     * viewType is ignored, since every item uses the same bulk-actions layout. attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationActionsViewHolder(
            inflater.inflate(
                    R.layout.notifications_bulk_actions,
                    parent,
                    false))

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.setMarkAllAsReadClickListener { onMarkAllAsReadClicked() }
                    .setDeleteAllClickListener { onDeleteAllClicked() }
            // Only the item's hasNewNotifications flag reaches the holder.
            holder.setBulkActionHeader(item.hasNewNotifications)
        }
    }
}
