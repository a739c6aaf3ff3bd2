/*
 * List adapter for collaboration notification rows that diffs view states with the injected item
 * callback. Full binds and payload binds both call the holder's bind with the same divider rule
 * and a click listener that passes the item's data to onClick. A payload bind takes the new view
 * state carried in the payload instead of calling getItem, so a change in read or new state is
 * rebound in place on the existing holder.
 */
package com.nordetia.android.notificationcenter.view.collaboration.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.notificationcenter.view.collaboration.CollaborationNotificationViewState

class CollaborationNotificationsAdapter(
    itemCallback: CollaborationViewStateItemCallback,
    private val inflater: LayoutInflater
)
    : ListAdapter<CollaborationNotificationViewState, CollaborationNotificationViewHolder>(itemCallback) {

    /**
     * Must be set before the first row is bound, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Does nothing by default, so clicks are ignored until a handler is assigned.
     */
    var onClick: (NotificationEntity) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollaborationNotificationViewHolder {
        return CollaborationNotificationViewHolder(inflater.inflate(R.layout.notification_post_activities_row_item, parent, false))
    }

    override fun onBindViewHolder(holder: CollaborationNotificationViewHolder, position: Int) {
        val viewState = getItem(position)
        // Every row except the last shows a divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        holder.bind(
            viewState,
            position < itemCount - 1,
            imageLoader,
            View.OnClickListener { onClick.invoke(viewState.data) })
    }

    override fun onBindViewHolder(holder: CollaborationNotificationViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isNotEmpty() -> {
                // Only the last payload of the right type is used. If none matches, nothing is
                // rebound.
                payloads.findLast { it is CollaborationViewStateChangePayload }
                    ?.let {
                        val viewState = (it as CollaborationViewStateChangePayload).viewState
                        holder.bind(
                            viewState,
                            position < itemCount - 1,
                            imageLoader,
                            View.OnClickListener { onClick.invoke(viewState.data) })
                    }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun getViewState(index: Int) = getItem(index)

}
