/*
 * Row data for the network type list: network, optional icon and selection flag.
 */
package com.nordetia.android.publishing.sent.filter.view.networktypes

import androidx.annotation.DrawableRes
import com.nordetia.android.socialnetworks.Social

internal sealed class SentFilterNetworkTypesUIData {
    data class NetworkTypeData(val networkType: Social, @DrawableRes val iconResId: Int?, val isSelected: Boolean) : SentFilterNetworkTypesUIData()
}
