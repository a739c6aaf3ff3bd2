/*
 * Diffs lists of keyword filter rows (dividers, headers and keywords). Rows are matched by type
 * and a key, then compared on a few fields. A matched row that changed yields a payload carrying
 * its new data, so the adapter can do a partial rebind.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import javax.inject.Inject

class InboxFilterKeywordsItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterKeywordsUIData>() {

    /**
     * Rows of different types fall to the last branch and are never the same item. Keyword rows
     * match on keyword.id, so id 7 against id 7 is one row even if other fields changed.
     */
    override fun areItemsTheSame(oldItem: InboxFilterKeywordsUIData, newItem: InboxFilterKeywordsUIData): Boolean {
        return when {
            oldItem is InboxFilterKeywordsUIData.Divider &&
                newItem is InboxFilterKeywordsUIData.Divider -> true

            oldItem is InboxFilterKeywordsUIData.HeaderData &&
                newItem is InboxFilterKeywordsUIData.HeaderData -> {
                // Headers are matched by their title resource, so two headers with the same
                // resource count as one row.
                oldItem.headerResId == newItem.headerResId
            }

            else -> oldItem is InboxFilterKeywordsUIData.KeywordData &&
                newItem is InboxFilterKeywordsUIData.KeywordData &&
                oldItem.keyword.id == newItem.keyword.id
        }
    }

    override fun areContentsTheSame(oldItem: InboxFilterKeywordsUIData, newItem: InboxFilterKeywordsUIData): Boolean {
        return when {
            oldItem is InboxFilterKeywordsUIData.Divider &&
                newItem is InboxFilterKeywordsUIData.Divider -> true

            oldItem is InboxFilterKeywordsUIData.HeaderData &&
                newItem is InboxFilterKeywordsUIData.HeaderData -> {
                // Only the bulk action title is compared, so changes elsewhere in bulkModeData
                // cause no rebind.
                oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
            }

            oldItem is InboxFilterKeywordsUIData.KeywordData &&
                newItem is InboxFilterKeywordsUIData.KeywordData -> {
                // Only selection and inactive state count, so other changes to a keyword with the
                // same id leave the row as is.
                oldItem.isSelected == newItem.isSelected &&
                    oldItem.isInactive == newItem.isInactive
            }

            else -> false
        }
    }

    /**
     * DiffUtil calls this only for rows that are the same item but differ in contents. Dividers
     * are always equal, so they never reach it and would get null.
     */
    override fun getChangePayload(oldItem: InboxFilterKeywordsUIData, newItem: InboxFilterKeywordsUIData): Any? {
        return when {
            oldItem is InboxFilterKeywordsUIData.HeaderData &&
                newItem is InboxFilterKeywordsUIData.HeaderData -> {
                InboxFilterKeywordsChangePayload.HeaderChangePayload(newItem.bulkModeData)
            }

            oldItem is InboxFilterKeywordsUIData.KeywordData &&
                newItem is InboxFilterKeywordsUIData.KeywordData -> {
                InboxFilterKeywordsChangePayload.KeywordChangePayLoad(newItem)
            }

            else -> null
        }
    }
}
