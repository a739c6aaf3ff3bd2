/*
 * Holds one profile row's state: its network, whether it is selected, and an optional UI state
 * with a nullable icon resource.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles

import androidx.annotation.DrawableRes
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

data class FeedFilterTwitterProfileUIData(
    val network: NetworkDTO,
    val isSelected: Boolean,
    val isInactive: UIState? = null,
) {
    data class UIState(
        @DrawableRes val iconResId: Int?
    )
}
