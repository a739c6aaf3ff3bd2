/*
 * Describes each row of the post-type filter list as one of three kinds: a selectable post type, a
 * social network header with an icon and a call-to-action title, or a divider. Title, icon and
 * call-to-action values are Android resource ids, not text or images.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterPostTypeViewState {
    class PostTypeViewState(
        val postType: ReportPostType,
        @StringRes val title: Int,
        val isSelected: Boolean
    ) : ReportFilterPostTypeViewState()

    class SocialNetworkViewState(
        val socialNetwork: Social,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val ctaTitle: Int
    ) : ReportFilterPostTypeViewState()

    object Divider : ReportFilterPostTypeViewState()
}
