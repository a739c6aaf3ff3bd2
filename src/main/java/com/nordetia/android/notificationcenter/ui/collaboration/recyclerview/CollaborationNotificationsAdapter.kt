/*
 * ListAdapter showing collaboration notification view states, diffed by
 * CollaborationViewStateItemCallback. A full bind reads the item at the position, while a partial
 * bind uses the newest change payload's state. Both paths hand the row's NotificationEntity to
 * onClick. imageLoader is lateinit and must be assigned before the first row binds.
 */
package com.nordetia.android.notificationcenter.ui.collaboration.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.databinding.NotificationPostActivitiesRowItemBinding
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState

class CollaborationNotificationsAdapter(
    itemCallback: CollaborationViewStateItemCallback = CollaborationViewStateItemCallback()
) : ListAdapter<CollaborationNotificationViewState, CollaborationNotificationViewHolder>(
    itemCallback
) {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which happens on
     * the first bind.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Click handler that receives the row's entity. It can be replaced at any time and defaults to
     * doing nothing.
     */
    var onClick: (NotificationEntity) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollaborationNotificationViewHolder =
        CollaborationNotificationViewHolder(
            itemBinding = NotificationPostActivitiesRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    /**
     * The click lambda captures this item, so a later click reports the entity bound at this
     * moment.
     */
    override fun onBindViewHolder(holder: CollaborationNotificationViewHolder, position: Int) {
        val item = getItem(position)
        // Every row shows a divider except the last. With 3 items, positions 0 and 1 get one and
        // position 2 does not.
        val showDivider = position < itemCount - 1
        holder.bind(
            viewState = item,
            showDivider = showDivider,
            imageLoader = imageLoader,
            onClick = { onClick(item.data) }
        )
    }

    override fun onBindViewHolder(
        holder: CollaborationNotificationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, and the superclass routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the last change payload is used. It carries the new state, so the row is
            // rebound from it rather than from getItem. If only payloads of other types arrive,
            // the row is not rebound.
            payloads.lastOrNull { it is CollaborationViewStateChangePayload }?.let { payload ->
                payload as CollaborationViewStateChangePayload
                val viewState = payload.viewState
                val showDivider = position < itemCount - 1
                holder.bind(
                    viewState = viewState,
                    showDivider = showDivider,
                    imageLoader = imageLoader,
                    onClick = { onClick(viewState.data) }
                )
            }
        }
    }

    /**
     * Exposes getItem so the swipe callback can read a row's state from its adapter position.
     */
    fun getViewState(index: Int) = getItem(index)
}
