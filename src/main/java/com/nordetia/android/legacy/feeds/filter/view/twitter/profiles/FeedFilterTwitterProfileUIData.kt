/*
 * Holds one row of the Twitter profile filter list: its network, whether it is selected, and an
 * optional inactive state with a nullable icon.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.profiles

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

data class FeedFilterTwitterProfileUIData(
    val network: NetworkDTO,
    val isSelected: Boolean,
    val isInactive: UIState? = null
) {
    data class UIState(
        @DrawableRes val iconResId: Int?
    )
}
