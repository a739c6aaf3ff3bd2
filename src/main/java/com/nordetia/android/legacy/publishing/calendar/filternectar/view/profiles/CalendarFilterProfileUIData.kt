/*
 * Models the rows of the profile filter list: a header per network type with a select all/none
 * action, one row per network with its selection, and a divider.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

sealed class CalendarFilterProfileUIData {
    data class HeaderData(
        @StringRes val headerResId: Int, // The network type's name (ex: Facebook)
        @DrawableRes val iconResId: Int, // The network type's icon (ex: Facebook logo icon)
        val bulkModeData: BulkModeData,
    ) : CalendarFilterProfileUIData()

    /**
     * The bulk action is a lambda, so equality between two instances depends on the lambda
     * references.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int, // Select All/None
        val onClickBulkAction: () -> Unit,
    )

    data class NetworkData(
        val network: NetworkDTO,
        val isSelected: Boolean,
    ) : CalendarFilterProfileUIData()

    object Divider : CalendarFilterProfileUIData()
}
