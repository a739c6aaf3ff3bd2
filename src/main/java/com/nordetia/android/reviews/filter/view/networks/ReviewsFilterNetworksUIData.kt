/*
 * Models the rows of a networks filter list (a header with a bulk action, network rows, and a
 * divider) as subtypes of one sealed class, so a `when` over them can be exhaustive.
 */
package com.nordetia.android.reviews.filter.view.networks

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

sealed class ReviewsFilterNetworksUIData {
    data class HeaderData(
        val headerResId: Int,
        val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : ReviewsFilterNetworksUIData()

    data class NetworkData(
        val network: NetworkDTO,
        val subtitle: String? = null,
        val isSelected: Boolean,
        val isInactive: UIState? = null,
    ) : ReviewsFilterNetworksUIData()

    object Divider : ReviewsFilterNetworksUIData()

    /**
     * Not a row subtype; it only appears nested in HeaderData, pairing a title resource with its
     * click callback.
     */
    data class BulkModeData(
        val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    /**
     * Wraps just a nullable icon resource id.
     */
    data class UIState(val iconResId: Int?)
}
