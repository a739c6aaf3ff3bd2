/*
 * Tells the ListAdapter's diff how author rows relate. Rows match by author id and count as
 * unchanged while their checked state is equal. A changed row carries its new data as a payload.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorUIData

import javax.inject.Inject

class DraftFilterAuthorItemCallback @Inject constructor() : DiffUtil.ItemCallback<DraftFilterAuthorUIData>() {
    override fun areItemsTheSame(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Boolean {
        return oldItem is DraftFilterAuthorUIData.AuthorData &&
            newItem is DraftFilterAuthorUIData.AuthorData && oldItem.author.id == newItem.author.id
    }

    override fun areContentsTheSame(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Boolean {
        // Only isSelected is compared, so a changed name, avatar or online status alone does not
        // rebind the row.
        return oldItem is DraftFilterAuthorUIData.AuthorData &&
            newItem is DraftFilterAuthorUIData.AuthorData && oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Any? {
        return if (oldItem is DraftFilterAuthorUIData.AuthorData && newItem is DraftFilterAuthorUIData.AuthorData) {
            // The new item is the payload, so the adapter can bind from it without a full rebind.
            DraftFilterAuthorChangePayload.AuthorChangePayLoad(newItem)
        } else {
            null
        }
    }
}
