/*
 * A list-driven bulk-actions header: its rows come from submitted NotificationHeaderViewState
 * lists, which the injected item callback diffs, and each row's header state follows hasNewItems.
 * Both buttons forward to the two click callback properties. These are read when clicked rather
 * than when bound, so callbacks replaced after binding still apply.
 */
package com.nordetia.android.notificationcenter.ui.header

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.databinding.NotificationsBulkActionsBinding
import com.nordetia.android.notificationcenter.ui.NotificationActionsViewHolder

import javax.inject.Inject

class NotificationsHeaderAdapter
@Inject
constructor(
    itemCallback: NotificationHeaderViewStateItemCallback
) : ListAdapter<NotificationHeaderViewState, NotificationActionsViewHolder>(
    itemCallback
) {

    var onClickMarkAllAsRead: () -> Unit = { }

    var onClickDeleteAll: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationActionsViewHolder {
        val binding = NotificationsBulkActionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationActionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationActionsViewHolder, position: Int) {
        // The row count equals the size of the last submitted list, so an empty list shows no
        // header at all.
        val viewState = getItem(position)
        with(holder) {
            setDeleteAllClickListener {
                onClickDeleteAll()
            }

            setMarkAllAsReadClickListener {
                onClickMarkAllAsRead()
            }
            setBulkActionHeader(viewState.hasNewItems)
        }
    }
}
