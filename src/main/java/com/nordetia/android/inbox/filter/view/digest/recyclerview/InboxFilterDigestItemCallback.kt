/*
 * Tells RecyclerView's DiffUtil how filter digest rows map between two lists and when one needs
 * redrawing. Rows are matched by kind, then checked on the fields they display; the three private
 * helpers share the same five-field check. After a pair is matched but found changed,
 * getChangePayload turns Completed and Sent changes into partial payloads and leaves other kinds
 * to a full rebind.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData

class InboxFilterDigestItemCallback: DiffUtil.ItemCallback<InboxFilterDigestUIData>() {
    /**
     * Any two rows of the same listed kind match, even with different content, so a TimeRange
     * whose label changed is kept as the same item and then checked by areContentsTheSame. Two
     * Dividers also match each other. Kinds not listed match only when equal.
     */
    override fun areItemsTheSame(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Boolean {
        return (oldItem is InboxFilterDigestUIData.Divider && newItem is InboxFilterDigestUIData.Divider) ||
                (oldItem is InboxFilterDigestUIData.InboxViews && newItem is InboxFilterDigestUIData.InboxViews) ||
                (oldItem is InboxFilterDigestUIData.SortBy && newItem is InboxFilterDigestUIData.SortBy) ||
                (oldItem is InboxFilterDigestUIData.TimeRange && newItem is InboxFilterDigestUIData.TimeRange) ||
                (oldItem is InboxFilterDigestUIData.TagsDigestData && newItem is InboxFilterDigestUIData.TagsDigestData)||
                (oldItem is InboxFilterDigestUIData.NetworkDigestData && newItem is InboxFilterDigestUIData.NetworkDigestData)||
                (oldItem is InboxFilterDigestUIData.MessageTypeDigestData && newItem is InboxFilterDigestUIData.MessageTypeDigestData) ||
                (oldItem is InboxFilterDigestUIData.KeywordDigestData && newItem is InboxFilterDigestUIData.KeywordDigestData) ||
                (oldItem is InboxFilterDigestUIData.Completed && newItem is InboxFilterDigestUIData.Completed) ||
                (oldItem is InboxFilterDigestUIData.Sent && newItem is InboxFilterDigestUIData.Sent) ||
                oldItem == newItem
    }

    /**
     * Matched rows of different kinds reach else and report a change. Each branch compares only
     * the fields shown, so a change in any other field does not redraw the row.
     */
    override fun areContentsTheSame(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Boolean {
        return when {
            // Dividers carry nothing compared here, so a matched pair never redraws.
            oldItem is InboxFilterDigestUIData.Divider && newItem is InboxFilterDigestUIData.Divider -> true
            oldItem is InboxFilterDigestUIData.InboxViews && newItem is InboxFilterDigestUIData.InboxViews -> oldItem.subtitle == newItem.subtitle
            // SortBy and TimeRange compare string resource ids, so two ranges with the same label
            // id count as unchanged.
            oldItem is InboxFilterDigestUIData.SortBy && newItem is InboxFilterDigestUIData.SortBy -> oldItem.subTitleResId == newItem.subTitleResId
            oldItem is InboxFilterDigestUIData.TimeRange && newItem is InboxFilterDigestUIData.TimeRange -> oldItem.subTitleResId == newItem.subTitleResId
            oldItem is InboxFilterDigestUIData.TagsDigestData && newItem is InboxFilterDigestUIData.TagsDigestData -> oldItem.subTitle == newItem.subTitle
            oldItem is InboxFilterDigestUIData.NetworkDigestData && newItem is InboxFilterDigestUIData.NetworkDigestData -> areNetworkDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.MessageTypeDigestData && newItem is InboxFilterDigestUIData.MessageTypeDigestData -> areMessageTypeDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.KeywordDigestData && newItem is InboxFilterDigestUIData.KeywordDigestData -> areKeywordDigestItemsTheSame(oldItem, newItem)
            oldItem is InboxFilterDigestUIData.Completed && newItem is InboxFilterDigestUIData.Completed -> oldItem.isSelected == newItem.isSelected
            oldItem is InboxFilterDigestUIData.Sent && newItem is InboxFilterDigestUIData.Sent -> oldItem.isSelected == newItem.isSelected && oldItem.isEnabled && newItem.isEnabled
            else -> false
        }
    }

    /**
     * All five fields must match. For example, extraCount going from 2 to 3 with the same subtitle
     * and icons returns false, so the row is redrawn.
     */
    private fun areNetworkDigestItemsTheSame(
        oldItem: InboxFilterDigestUIData.NetworkDigestData,
        newItem: InboxFilterDigestUIData.NetworkDigestData
    ) = oldItem.subTitle == newItem.subTitle &&
            oldItem.firstIconResId == newItem.firstIconResId &&
            oldItem.secondIconResId == newItem.secondIconResId &&
            oldItem.thirdIconResId == newItem.thirdIconResId &&
            oldItem.extraCount == newItem.extraCount

    /**
     * Same five-field rule as the network helper, applied to message type rows.
     */
    private fun areMessageTypeDigestItemsTheSame(
        oldItem: InboxFilterDigestUIData.MessageTypeDigestData,
        newItem: InboxFilterDigestUIData.MessageTypeDigestData
    ) = oldItem.subTitle == newItem.subTitle &&
            oldItem.firstIconResId == newItem.firstIconResId &&
            oldItem.secondIconResId == newItem.secondIconResId &&
            oldItem.thirdIconResId == newItem.thirdIconResId &&
            oldItem.extraCount == newItem.extraCount

    /**
     * Same five-field rule again, applied to keyword rows.
     */
    private fun areKeywordDigestItemsTheSame(
        oldItem: InboxFilterDigestUIData.KeywordDigestData,
        newItem: InboxFilterDigestUIData.KeywordDigestData
    ) = oldItem.subTitle == newItem.subTitle &&
            oldItem.firstIconResId == newItem.firstIconResId &&
            oldItem.secondIconResId == newItem.secondIconResId &&
            oldItem.thirdIconResId == newItem.thirdIconResId &&
            oldItem.extraCount == newItem.extraCount

    /**
     * DiffUtil asks for a payload only for pairs that areItemsTheSame matched and
     * areContentsTheSame reported changed. A null payload makes the adapter bind the whole row
     * again, which is what every kind except Completed and Sent gets.
     */
    override fun getChangePayload(oldItem: InboxFilterDigestUIData, newItem: InboxFilterDigestUIData): Any? {
        return when {
            oldItem is InboxFilterDigestUIData.Completed && newItem is InboxFilterDigestUIData.Completed -> {
                // Built from the new row only; the old selection is not needed to set the switch.
                InboxFilterDigestChangePayload.ShowCompletedChangePayload(newItem.isSelected)
            }
            oldItem is InboxFilterDigestUIData.Sent && newItem is InboxFilterDigestUIData.Sent -> {
                // Passes both new flags, so the holder can apply selection and enabled state in
                // one step.
                InboxFilterDigestChangePayload.ShowSentChangePayload(newItem.isSelected, newItem.isEnabled)
            }
            else -> null
        }
    }
}
