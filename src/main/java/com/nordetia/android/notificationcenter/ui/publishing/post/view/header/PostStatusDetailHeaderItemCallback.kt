package com.nordetia.android.notificationcenter.ui.publishing.post.view.header

import androidx.recyclerview.widget.DiffUtil

import javax.inject.Inject

/**
 * The header list holds one row, so any two states are the same item; it rebinds when
 * hasNewNotifications changes.
 */
class PostStatusDetailHeaderItemCallback @Inject constructor() : DiffUtil.ItemCallback<PostStatusHeaderViewState>() {
    override fun areItemsTheSame(oldItem: PostStatusHeaderViewState, newItem: PostStatusHeaderViewState): Boolean = true

    override fun areContentsTheSame(oldItem: PostStatusHeaderViewState, newItem: PostStatusHeaderViewState): Boolean =
        oldItem == newItem
}
