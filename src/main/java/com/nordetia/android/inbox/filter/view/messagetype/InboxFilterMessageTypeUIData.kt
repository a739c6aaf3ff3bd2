/*
 * Describes the rows of the message-type filter list: a header with title, icon and bulk action,
 * one selectable row per InboxType, and a divider. BulkModeData is held by HeaderData and is not a
 * row itself.
 */
package com.nordetia.android.inbox.filter.view.messagetype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.inbox.InboxType

sealed class InboxFilterMessageTypeUIData {

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData
    ): InboxFilterMessageTypeUIData()

    /**
     * Data-class equality compares onClickBulkAction by reference, so headers built with different
     * lambda instances are unequal.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    data class MessageTypeData(
        val type: InboxType,
        val isSelected: Boolean
    ): InboxFilterMessageTypeUIData()

    object Divider : InboxFilterMessageTypeUIData()
}
