/*
 * Models each row of the calendar filter's profile list as a sealed type: headers with a bulk
 * action, dividers and selectable network rows.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

sealed class CalendarFilterProfileUIData {

    data class HeaderData(@StringRes val headerResId: Int, @DrawableRes val iconResId: Int, val bulkModeData: BulkModeData) : CalendarFilterProfileUIData()
    /**
     * Not itself a row; it holds only a header's action title and click callback.
     */
    data class BulkModeData(@StringRes val bulkActionTitleResId: Int, val onClickBulkAction: () -> Unit)
    object Divider : CalendarFilterProfileUIData()
    data class NetworkData(val network: NetworkDTO, val isSelected: Boolean) : CalendarFilterProfileUIData()
}
