/*
 * Tells RecyclerView's DiffUtil how to compare two lists of inbox filter digest rows.
 * areItemsTheSame treats each listed row kind as a single slot, so two rows of that type always
 * match. areContentsTheSame then compares only the fields each row shows. For Completed and Sent
 * rows, getChangePayload returns a small payload instead of forcing a full rebind. DiffUtil asks
 * for contents only on pairs it has matched, and asks for a payload only where contents differ.
 * The class holds no state, so one injected instance can serve any number of diffs.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.KeywordDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.MessageTypeDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.InboxFilterDigestUIData.NetworkDigestData
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.ShowCompletedChangePayload
import com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview.InboxFilterDigestChangePayload.ShowSentChangePayload
import javax.inject.Inject

class InboxFilterDigestItemCallback @Inject constructor() : DiffUtil.ItemCallback<InboxFilterDigestUIData>() {
    /**
     * Rows of the listed types match on type alone, so their fields never decide identity, and a
     * field change shows up only as a content change. Any other kind falls back to equals. Such a
     * row counts as the same item only when it is fully equal, so any change to it becomes a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Boolean {
        return when {
            // For these items, areItemsTheSame == same type
            oldItem is InboxFilterDigestUIData.Divider && newItem is InboxFilterDigestUIData.Divider -> true
            oldItem is InboxFilterDigestUIData.InboxViews && newItem is InboxFilterDigestUIData.InboxViews -> true
            oldItem is InboxFilterDigestUIData.SortBy && newItem is InboxFilterDigestUIData.SortBy -> true
            oldItem is InboxFilterDigestUIData.TimeRange && newItem is InboxFilterDigestUIData.TimeRange -> true

            oldItem is InboxFilterDigestUIData.TagsDigestData && newItem is InboxFilterDigestUIData.TagsDigestData -> true
            oldItem is InboxFilterDigestUIData.NetworkDigestData && newItem is InboxFilterDigestUIData.NetworkDigestData -> true
            oldItem is InboxFilterDigestUIData.MessageTypeDigestData && newItem is InboxFilterDigestUIData.MessageTypeDigestData -> true
            oldItem is InboxFilterDigestUIData.KeywordDigestData && newItem is InboxFilterDigestUIData.KeywordDigestData -> true
            oldItem is InboxFilterDigestUIData.Completed && newItem is InboxFilterDigestUIData.Completed -> true
            oldItem is InboxFilterDigestUIData.Sent && newItem is InboxFilterDigestUIData.Sent -> true

            // Default
            else -> oldItem == newItem
        }
    }

    /**
     * Each branch compares only what its row displays. For example, a SortBy pair with the same
     * subTitleResId is reported unchanged even if other fields differ.
     */
    override fun areContentsTheSame(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Boolean {
        return when {
            // Dividers have no content to compare
            oldItem is InboxFilterDigestUIData.Divider && newItem is InboxFilterDigestUIData.Divider -> true

            oldItem is InboxFilterDigestUIData.InboxViews && newItem is InboxFilterDigestUIData.InboxViews -> oldItem.subtitle == newItem.subtitle
            oldItem is InboxFilterDigestUIData.SortBy && newItem is InboxFilterDigestUIData.SortBy -> oldItem.subTitleResId == newItem.subTitleResId
            oldItem is InboxFilterDigestUIData.TimeRange && newItem is InboxFilterDigestUIData.TimeRange -> oldItem.subTitleResId == newItem.subTitleResId

            oldItem is InboxFilterDigestUIData.TagsDigestData && newItem is InboxFilterDigestUIData.TagsDigestData -> oldItem.subTitle == newItem.subTitle
            oldItem is InboxFilterDigestUIData.NetworkDigestData && newItem is InboxFilterDigestUIData.NetworkDigestData -> areNetworkDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.MessageTypeDigestData && newItem is InboxFilterDigestUIData.MessageTypeDigestData -> areMessageTypeDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.KeywordDigestData && newItem is InboxFilterDigestUIData.KeywordDigestData -> areKeywordDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.Completed && newItem is InboxFilterDigestUIData.Completed -> oldItem.isSelected == newItem.isSelected
            // Sent rows count as unchanged only when the selection matches and both rows are
            // enabled. Old enabled and new disabled with the same selection gives false, and so
            // does a pair where both are disabled, on every diff.
            oldItem is InboxFilterDigestUIData.Sent && newItem is InboxFilterDigestUIData.Sent -> (oldItem.isSelected == newItem.isSelected && oldItem.isEnabled && newItem.isEnabled)

            // Default
            else -> false
        }
    }

    /**
     * Builds a payload only for Completed and Sent rows, using the new item's state so the view
     * can apply it directly. Every other kind returns null, so the adapter binds the row without a
     * payload.
     */
    override fun getChangePayload(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Any? {
        return when {
            oldItem is InboxFilterDigestUIData.Completed &&
                    newItem is InboxFilterDigestUIData.Completed ->
                ShowCompletedChangePayload(newItem.isSelected)

            oldItem is InboxFilterDigestUIData.Sent &&
                    newItem is InboxFilterDigestUIData.Sent ->
                ShowSentChangePayload(newItem.isSelected, newItem.isEnabled)

            else -> null
        }
    }

    // region Private
    private fun areKeywordDigestItemsTheSame(
        oldItem: KeywordDigestData,
        newItem: KeywordDigestData
    ): Boolean {
        // Keyword digests compare five fields: subtitle, three icon ids and the extra count. A
        // change to any other field does not redraw the row.
        return oldItem.subTitle == newItem.subTitle
                && oldItem.firstIconResId == newItem.firstIconResId
                && oldItem.secondIconResId == newItem.secondIconResId
                && oldItem.thirdIconResId == newItem.thirdIconResId
                && oldItem.extraCount == newItem.extraCount
    }

    private fun areMessageTypeDigestItemsTheSame(
        oldItem: MessageTypeDigestData,
        newItem: MessageTypeDigestData
    ): Boolean {
        // Message-type digests use the same five fields, so an extraCount of 2 against 3 alone
        // marks the row changed.
        return oldItem.subTitle == newItem.subTitle
                && oldItem.firstIconResId == newItem.firstIconResId
                && oldItem.secondIconResId == newItem.secondIconResId
                && oldItem.thirdIconResId == newItem.thirdIconResId
                && oldItem.extraCount == newItem.extraCount
    }

    private fun areNetworkDigestItemsTheSame(
        oldItem: NetworkDigestData,
        newItem: NetworkDigestData
    ): Boolean {
        // Network digests follow the same rule, and the && chain stops at the first field that
        // differs.
        return oldItem.subTitle == newItem.subTitle
                && oldItem.firstIconResId == newItem.firstIconResId
                && oldItem.secondIconResId == newItem.secondIconResId
                && oldItem.thirdIconResId == newItem.thirdIconResId
                && oldItem.extraCount == newItem.extraCount
    }
    // endregion
}
