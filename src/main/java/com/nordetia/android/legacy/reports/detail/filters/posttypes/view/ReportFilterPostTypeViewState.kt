/*
 * Models three post type filter view states: a header with title and ctaTitle ints, a post type
 * with its selection flag, and a singleton Divider.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view

import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType

@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterPostTypeViewState {
    class PostTypeHeaderViewState(val title: Int, val ctaTitle: Int) : ReportFilterPostTypeViewState()
    class PostTypeViewState(val postType: ReportPostType, val isSelected: Boolean) : ReportFilterPostTypeViewState()
    object Divider : ReportFilterPostTypeViewState()
}
