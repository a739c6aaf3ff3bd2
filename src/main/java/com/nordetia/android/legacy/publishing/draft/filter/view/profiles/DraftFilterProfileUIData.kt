/*
 * Models the rows of the draft filter profile list as a sealed set of a divider, a header with a
 * bulk action, and a selectable network row.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

sealed class DraftFilterProfileUIData {

    object Divider : DraftFilterProfileUIData()

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData,
    ) : DraftFilterProfileUIData()

    /**
     * A null isInactive means the row is shown as active, and a non-null UIState marks it inactive
     * with an optional icon.
     */
    data class NetworkData(
        val network: NetworkDTO,
        val isSelected: Boolean,
        val isInactive: UIState? = null
    ) : DraftFilterProfileUIData()

    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit,
    )

    data class UIState(
        @DrawableRes val iconResId: Int?,
    )
}
