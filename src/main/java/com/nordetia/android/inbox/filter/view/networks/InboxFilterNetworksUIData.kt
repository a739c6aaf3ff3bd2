/*
 * Models the rows of the networks filter list: network rows with a selection flag and an optional
 * inactive-state icon, plain dividers, and section headers that carry a bulk action with its
 * title.
 */
package com.nordetia.android.inbox.filter.view.networks

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

sealed class InboxFilterNetworksUIData {

    data class NetworkData(
        val network: NetworkDTO,
        val isSelected: Boolean,
        val isInactive: UIState? = null,
    ) : InboxFilterNetworksUIData()

    object Divider : InboxFilterNetworksUIData()

    data class HeaderData(
        val headerResId: Int,
        val iconResId: Int,
        val bulkModeData: BulkModeData,
    ) : InboxFilterNetworksUIData()

    data class UIState(
        val iconResId: Int?,
    )

    data class BulkModeData(
        val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit,
    )
}
