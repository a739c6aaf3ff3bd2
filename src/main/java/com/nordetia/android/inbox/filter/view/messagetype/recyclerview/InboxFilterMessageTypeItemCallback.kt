/*
 * Tells DiffUtil how divider, header and message-type rows are matched and when they must be
 * rebound. Rows of different kinds never count as the same item; headers are matched by their text
 * resource and message types by their type. Only the bulk action title of a header and only the
 * selection state of a message type are compared as contents. When those differ, the new data is
 * handed over as a payload so the row can be updated in place.
 */
package com.nordetia.android.inbox.filter.view.messagetype.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import javax.inject.Inject

/**
 * Diff callback for [InboxFilterMessageTypeUIData]
 */
class InboxFilterMessageTypeItemCallback @Inject constructor(): DiffUtil.ItemCallback<InboxFilterMessageTypeUIData>(){
    override fun areItemsTheSame(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData
    ): Boolean {
        // Dividers carry no key, so any two dividers count as the same row.
        return if (oldItem is InboxFilterMessageTypeUIData.Divider &&
            newItem is InboxFilterMessageTypeUIData.Divider
        ) {
            true
        } else if (oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData
        ) {
            oldItem.headerResId == newItem.headerResId
        } else {
            // Mixed kinds also fall here and give false, so DiffUtil treats them as a removal plus
            // an insertion.
            oldItem is InboxFilterMessageTypeUIData.MessageTypeData
                    && newItem is InboxFilterMessageTypeUIData.MessageTypeData
                    && oldItem.type == newItem.type
        }
    }

    override fun areContentsTheSame(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData
    ): Boolean {
        return if (oldItem is InboxFilterMessageTypeUIData.Divider &&
            newItem is InboxFilterMessageTypeUIData.Divider
        ) {
            true
        } else if (oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData
        ) {
            // Other header fields are ignored, so a change only there does not rebind the header.
            oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
        } else {
            // A type row changes only when its selection flips, e.g. isSelected going from false
            // to true.
            oldItem is InboxFilterMessageTypeUIData.MessageTypeData
                    && newItem is InboxFilterMessageTypeUIData.MessageTypeData
                    && oldItem.isSelected == newItem.isSelected
        }
    }

    override fun getChangePayload(
        oldItem: InboxFilterMessageTypeUIData,
        newItem: InboxFilterMessageTypeUIData
    ): Any? {
        // Reached when items match but contents differ; the payload carries the new data for a
        // partial bind.
        return if (oldItem is InboxFilterMessageTypeUIData.HeaderData &&
            newItem is InboxFilterMessageTypeUIData.HeaderData) {
            InboxFilterMessageTypesChangePayload.HeaderChangePayload(newItem.bulkModeData)
        } else if(oldItem is InboxFilterMessageTypeUIData.MessageTypeData &&
            newItem is InboxFilterMessageTypeUIData.MessageTypeData
        ){
            InboxFilterMessageTypesChangePayload.NetworkChangePayLoad(newItem)
        } else {
            // Null makes the adapter fall back to a full rebind of the row.
            null
        }
    }
}
