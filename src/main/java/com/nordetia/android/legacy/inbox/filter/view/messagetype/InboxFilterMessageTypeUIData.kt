/*
 * Models the rows of an inbox message-type filter list: a divider, a header carrying an icon and
 * bulk action, and one selectable entry per inbox type.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.inbox.InboxType

sealed class InboxFilterMessageTypeUIData {
    object Divider : InboxFilterMessageTypeUIData()

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : InboxFilterMessageTypeUIData()

    /**
     * Not a row itself, since it does not extend the sealed class; it only travels inside a
     * header.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    data class MessageTypeData(
        val type: InboxType,
        val isSelected: Boolean
    ) : InboxFilterMessageTypeUIData()
}
