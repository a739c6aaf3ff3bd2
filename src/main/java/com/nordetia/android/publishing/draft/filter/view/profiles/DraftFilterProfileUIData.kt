/*
 * Models the rows of a profile filter list as a closed set of header, network and divider items,
 * so a when over them can cover every case.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

sealed class DraftFilterProfileUIData {

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData,
    ) : DraftFilterProfileUIData()

    /**
     * Not a row itself; it only travels inside a HeaderData.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    /**
     * isInactive stays null unless a UIState is passed.
     */
    data class NetworkData(val network: NetworkDTO, val isSelected: Boolean, val isInactive: UIState? = null) : DraftFilterProfileUIData()
    data class UIState(@DrawableRes val iconResId : Int?)

    object Divider : DraftFilterProfileUIData()
}
