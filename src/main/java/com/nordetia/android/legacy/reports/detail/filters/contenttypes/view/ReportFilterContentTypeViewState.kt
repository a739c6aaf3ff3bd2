/*
 * Describes the two kinds of rows in the content-type filter list: a selectable content type tied
 * to a social network, and a social network entry with title, icon and call-to-action resources.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.socialnetworks.SocialEnum

@Deprecated(message = "Should be replaced with Jetpack Compose.")
sealed class ReportFilterContentTypeViewState {
    /**
     * The isSelected field holds the row's checked state.
     */
    class ContentType(
        val type: ReportContentType,
        val network: SocialEnum,
        @StringRes val title: Int,
        val isSelected: Boolean,
    ) : ReportFilterContentTypeViewState()

    class SocialNetworkViewState(
        val socialNetwork: SocialEnum,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val ctaTitle: Int,
    ) : ReportFilterContentTypeViewState()
}
