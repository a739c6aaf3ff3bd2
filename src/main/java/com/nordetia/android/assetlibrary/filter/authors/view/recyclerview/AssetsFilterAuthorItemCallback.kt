/*
 * Tells the list differ how to compare author rows. Rows match by author id, and a matching row
 * counts as changed only when its selection flips.
 */
package com.nordetia.android.assetlibrary.filter.authors.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData

import javax.inject.Inject

class AssetsFilterAuthorItemCallback @Inject constructor() : DiffUtil.ItemCallback<AssetsFilterAuthorUIData>() {

    override fun areItemsTheSame(
        oldItem: AssetsFilterAuthorUIData,
        newItem: AssetsFilterAuthorUIData
    ): Boolean {
        return oldItem.author.id == newItem.author.id
    }

    override fun areContentsTheSame(
        oldItem: AssetsFilterAuthorUIData,
        newItem: AssetsFilterAuthorUIData
    ): Boolean {
        // Name, avatar or online-status changes alone dispatch no update, because only isSelected
        // is compared.
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: AssetsFilterAuthorUIData, newItem: AssetsFilterAuthorUIData): Any {
        // Reached only for rows with equal ids whose selection differs, so the payload carries the
        // new row state.
        return AssetsFilterAuthorChangePayload.AuthorData(newItem)
    }
}
