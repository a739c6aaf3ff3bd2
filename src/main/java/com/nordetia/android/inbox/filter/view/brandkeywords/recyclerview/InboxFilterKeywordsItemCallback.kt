/*
 * Decides how DiffUtil matches and updates the three kinds of keyword-filter rows: dividers,
 * headers and keywords. Identity is checked first: dividers always match each other, headers match
 * by header resource id, keywords match by keyword id, and rows of different kinds never match.
 * For rows with the same identity, contents are compared on the few fields that change on screen.
 * When those fields differ, a payload holding the new data is built so the adapter can rebind only
 * part of the row.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import javax.inject.Inject

class InboxFilterKeywordsItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterKeywordsUIData>() {
    override fun areItemsTheSame(
        oldItem: InboxFilterKeywordsUIData,
        newItem: InboxFilterKeywordsUIData
    ): Boolean {
        // Dividers have no key, so any divider is treated as the same item as any other divider.
        return if (oldItem is InboxFilterKeywordsUIData.Divider && newItem is InboxFilterKeywordsUIData.Divider) {
            true
        } else if (oldItem is InboxFilterKeywordsUIData.HeaderData && newItem is InboxFilterKeywordsUIData.HeaderData) {
            oldItem.headerResId == newItem.headerResId
        } else {
            (oldItem is InboxFilterKeywordsUIData.KeywordData && newItem is InboxFilterKeywordsUIData.KeywordData) &&
                    (oldItem.keyword.id == newItem.keyword.id)
        }
    }

    override fun areContentsTheSame(
        oldItem: InboxFilterKeywordsUIData,
        newItem: InboxFilterKeywordsUIData
    ): Boolean {
        return when {
            oldItem is InboxFilterKeywordsUIData.Divider && newItem is InboxFilterKeywordsUIData.Divider -> {
                true
            }
            oldItem is InboxFilterKeywordsUIData.HeaderData && newItem is InboxFilterKeywordsUIData.HeaderData -> {
                // Only the bulk action title is compared, so a header whose other fields change
                // but whose title stays the same is not rebound.
                oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
            }
            oldItem is InboxFilterKeywordsUIData.KeywordData && newItem is InboxFilterKeywordsUIData.KeywordData -> {
                // A keyword row redraws only when its selected or inactive state flips; for
                // example, a change to the keyword text alone with the same id is not seen as a
                // change.
                oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
            }
            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: InboxFilterKeywordsUIData,
        newItem: InboxFilterKeywordsUIData
    ): Any? {
        return when {
            oldItem is InboxFilterKeywordsUIData.HeaderData && newItem is InboxFilterKeywordsUIData.HeaderData -> {
                InboxFilterKeywordsChangePayload.HeaderChangePayload(newItem.bulkModeData)
            }
            oldItem is InboxFilterKeywordsUIData.KeywordData && newItem is InboxFilterKeywordsUIData.KeywordData -> {
                InboxFilterKeywordsChangePayload.KeywordChangePayLoad(newItem)
            }
            else -> {
                // Divider pairs never get here in practice, because their contents always compare
                // equal and DiffUtil asks for a payload only when contents differ.
                null
            }
        }
    }
}
