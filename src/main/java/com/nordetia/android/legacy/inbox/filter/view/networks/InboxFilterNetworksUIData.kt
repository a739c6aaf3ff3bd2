/*
 * Models the header, selectable network and divider rows of the inbox network filter list.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

sealed class InboxFilterNetworksUIData {

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : InboxFilterNetworksUIData()

    /**
     * A null isInactive means the row is active; any non-null value marks it inactive and carries
     * its icon.
     */
    data class NetworkData(
        val network: NetworkDTO,
        val isSelected: Boolean,
        val isInactive: UIState? = null
    ) : InboxFilterNetworksUIData()

    /**
     * Not a row itself; it is embedded in HeaderData.
     */
    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    object Divider : InboxFilterNetworksUIData()

    data class UIState(
    @DrawableRes val iconResId: Int?
    )
}
