/*
 * Defines the two kinds of row in the content-type filter list: a per-network header with title,
 * icon and ctaTitle resources, and a content-type row tied to a network.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterContentTypeViewState {

    class SocialNetworkViewState(
        val socialNetwork: Social,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val ctaTitle: Int
    ) : ReportFilterContentTypeViewState()

    /**
     * isSelected is a val, so a selection change means emitting a new state rather than mutating
     * this one.
     */
    class ContentType(
        val type: ReportContentType,
        val network: Social,
        @StringRes val title: Int,
        val isSelected: Boolean
    ) : ReportFilterContentTypeViewState()
}
