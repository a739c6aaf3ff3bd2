/*
 * Tells DiffUtil how rows of the message-type filter list match and change when a new list is
 * submitted. areItemsTheSame pairs rows only when both are the same kind and share a key.
 * areContentsTheSame, which DiffUtil calls only for matched pairs, compares the one field that can
 * change in that row. When it reports a change, getChangePayload hands the adapter the new data so
 * the row is rebound in part rather than redrawn. Rows of different kinds never match.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import javax.inject.Inject

/**
 * A [DiffUtil.ItemCallback] class used by the [InboxFilterMessageTypesAdapter] to make additions or
 * removals to a list of [InboxFilterMessageTypeUIData] instances.
 */
class InboxFilterMessageTypeItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InboxFilterMessageTypeUIData>() {

    override fun areItemsTheSame(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData,
    ): Boolean = when {
        // Dividers carry no key, so any divider matches any other divider.
        oldItem is InboxFilterMessageTypeUIData.Divider &&
            newItem is InboxFilterMessageTypeUIData.Divider -> true

        // Headers are keyed by their title resource; two headers with the same headerResId would
        // be taken as one item.
        oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData ->
            oldItem.headerResId == newItem.headerResId

        oldItem is InboxFilterMessageTypeUIData.MessageTypeData &&
            newItem is InboxFilterMessageTypeUIData.MessageTypeData ->
            oldItem.type == newItem.type

        else -> false
    }

    override fun areContentsTheSame(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData,
    ): Boolean = when {
        oldItem is InboxFilterMessageTypeUIData.Divider &&
            newItem is InboxFilterMessageTypeUIData.Divider -> true

        // Only the bulk action title counts, so a header whose icon or click handler alone changed
        // is not rebound.
        oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData ->
            oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId

        // Selection is the only compared field. For example, a row going from unselected to
        // selected is reported as changed and gets a NetworkChangePayLoad.
        oldItem is InboxFilterMessageTypeUIData.MessageTypeData &&
            newItem is InboxFilterMessageTypeUIData.MessageTypeData ->
            oldItem.isSelected == newItem.isSelected

        else -> false
    }

    /**
     * Dividers fall to null, but their contents always compare equal, so DiffUtil never asks for
     * their payload.
     */
    override fun getChangePayload(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData,
    ): Any? = when {
        oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData ->
            InboxFilterMessageTypesChangePayload.HeaderChangePayload(
                bulkData = newItem.bulkModeData,
            )

        oldItem is InboxFilterMessageTypeUIData.MessageTypeData &&
            newItem is InboxFilterMessageTypeUIData.MessageTypeData ->
            InboxFilterMessageTypesChangePayload.NetworkChangePayLoad(messageTypeData = newItem)

        else -> null
    }
}
