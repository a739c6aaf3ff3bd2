/*
 * Models each row of the review networks filter list as one sealed type (header, network or
 * divider), so the adapter can map each row to a view type exhaustively.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

sealed class ReviewsFilterNetworksUIData {

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData,
    ) : ReviewsFilterNetworksUIData()

    /**
     * A non-null isInactive marks the network as inactive and carries the icon shown for that
     * state.
     */
    data class NetworkData(
        val network: NetworkDTO,
        val subtitle: String? = null,
        val isSelected: Boolean,
        val isInactive: UIState? = null
    ) : ReviewsFilterNetworksUIData()

    data class UIState(
        @DrawableRes val iconResId: Int?
    )

    object Divider : ReviewsFilterNetworksUIData()

    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

}
