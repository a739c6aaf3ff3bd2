package com.nordetia.android.feeds.network.instagram.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData

import javax.inject.Inject

class InstagramHashtagItemCallback @Inject constructor() : DiffUtil.ItemCallback<InstagramHashtagData>() {
    override fun areItemsTheSame(oldItem: InstagramHashtagData, newItem: InstagramHashtagData): Boolean {
        // Identity comes from the keyword id only, so two items under the same keyword are treated
        // as one item.
        return oldItem.keyword.id == newItem.keyword.id
    }

    override fun areContentsTheSame(oldItem: InstagramHashtagData, newItem: InstagramHashtagData): Boolean {
        // Contents compare only the keyword, so changes to the media or message text do not
        // trigger a rebind.
        return oldItem.keyword == newItem.keyword
    }
}
