/*
 * Models each kind of row a published-status filter list can show: a header with a title and
 * call-to-action text, one selectable row per published status with an icon, a divider, and a
 * hide-deleted-posts toggle. Text and images are held as Android resource IDs.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus

/**
 * This is a ViewState/ViewModel type class
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterPublishedStatusViewState {

    class PublishedStatusHeaderViewState(
        @StringRes val title: Int,
        @StringRes val ctaTitle: Int
    ) : ReportFilterPublishedStatusViewState()

    /**
     * One instance is expected per status; isSelected controls the checkbox state.
     */
    class PublishedStatusViewState(
        val publishedStatus: ReportPublishedStatus,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val isSelected: Boolean
    ) : ReportFilterPublishedStatusViewState()

    /**
     * A singleton, so every divider row is the same instance and carries no data.
     */
    object Divider : ReportFilterPublishedStatusViewState()

    class HideDeletedPostsViewState(
        val isSelected: Boolean,
        @StringRes val title: Int
    ) : ReportFilterPublishedStatusViewState()
}
