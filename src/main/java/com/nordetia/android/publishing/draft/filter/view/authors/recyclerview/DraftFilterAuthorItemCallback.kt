/*
 * Tells a list differ how to match author rows and what changed between them. Rows match by author
 * id. They count as unchanged when their selection flag agrees, and otherwise they yield a payload
 * holding the new row so the adapter can do a partial rebind.
 */
package com.nordetia.android.publishing.draft.filter.view.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData.AuthorData
import com.nordetia.android.publishing.draft.filter.view.authors.recyclerview.DraftFilterAuthorChangePayload.AuthorChangePayLoad

import javax.inject.Inject

class DraftFilterAuthorItemCallback @Inject constructor() : DiffUtil.ItemCallback<DraftFilterAuthorUIData>() {

    override fun areItemsTheSame(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Boolean {
        return oldItem is AuthorData &&
                newItem is AuthorData &&
                oldItem.author.id == newItem.author.id
    }

    /**
     * Only the selection flag is compared, so a changed name or avatar with the same flag is not
     * redrawn.
     */
    override fun areContentsTheSame(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Boolean {
        return oldItem is AuthorData &&
                newItem is AuthorData &&
                oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: DraftFilterAuthorUIData, newItem: DraftFilterAuthorUIData): Any? {
        return if (oldItem is AuthorData && newItem is AuthorData) {
            AuthorChangePayLoad(newItem)
        } else {
            null
        }
    }
}
