/*
 * Models one row of the sent-filter network list: a network, its optional icon resource and
 * whether it is selected.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes

import androidx.annotation.DrawableRes
import com.nordetia.android.legacy.socialnetworks.SocialEnum

sealed class SentFilterNetworkTypesUIData {

    data class NetworkTypeData(
        val networkType: SocialEnum,
        @DrawableRes val iconResId: Int?,
        val isSelected: Boolean
    ) : SentFilterNetworkTypesUIData()
}
