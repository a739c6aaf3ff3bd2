package com.nordetia.android.notificationcenter.ui.header

import androidx.recyclerview.widget.DiffUtil

import javax.inject.Inject

/**
 * The header list holds one row, so any two states are the same item; it rebinds when hasNewItems
 * changes.
 */
class NotificationHeaderViewStateItemCallback @Inject constructor() : DiffUtil.ItemCallback<NotificationHeaderViewState>() {
    override fun areItemsTheSame(oldItem: NotificationHeaderViewState, newItem: NotificationHeaderViewState): Boolean = true

    override fun areContentsTheSame(oldItem: NotificationHeaderViewState, newItem: NotificationHeaderViewState): Boolean =
        oldItem == newItem
}
