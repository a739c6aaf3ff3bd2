package com.nordetia.android.settings.notificationpreferences.brandkeywords.view

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordHeaderViewData
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData.KeywordViewData

class BrandKeywordDiffUtil : DiffUtil.ItemCallback<BrandKeywordViewData>() {

    override fun areItemsTheSame(
        oldItem: BrandKeywordViewData,
        newItem: BrandKeywordViewData
    ): Boolean {
        // Keywords match by id alone, so a changed name or interval is treated as an update of the
        // same row rather than a move.
        return if (oldItem is KeywordViewData && newItem is KeywordViewData) {
            //Check if keywordId, item viewData is the same.
            oldItem.keywordId == newItem.keywordId
        } else {
            (oldItem is KeywordHeaderViewData) && (newItem is KeywordHeaderViewData) && oldItem.headerTitleResId == newItem.headerTitleResId
        }
    }

    /**
     * Decides whether the item's UI needs a refresh (by calling
     * onBindViewHolder()). It is called by DiffUtil on the UI thread.
     */
    override fun areContentsTheSame(
        oldItem: BrandKeywordViewData,
        newItem: BrandKeywordViewData
    ): Boolean {
        // Data class equality includes intervalAdapter, so a new adapter instance makes the
        // contents differ even when the other fields match.
        return oldItem == newItem
    }

    /**
     * Returns -1 as the change payload for any two BrandKeywordViewData.
     */
    override fun getChangePayload(
        oldItem: BrandKeywordViewData,
        newItem: BrandKeywordViewData
    ): Any? = -1
}
