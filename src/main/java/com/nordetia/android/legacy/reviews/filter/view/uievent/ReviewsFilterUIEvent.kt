/*
 * Actions the reviews filter asks its screen to perform: going back, closing, opening a
 * ReviewsFilterNavItem page, picking dates from a current range, or showing an inactive-profile
 * error for a network.
 */
package com.nordetia.android.legacy.reviews.filter.view.uievent

import com.nordetia.android.legacy.common.time.DateRange

sealed class ReviewsFilterUIEvent {
    object NavigateBackOnce : ReviewsFilterUIEvent()
    object DismissFilter : ReviewsFilterUIEvent()
    data class NavigateToPage(val navScreen: ReviewsFilterNavItem) : ReviewsFilterUIEvent()

    data class ShowDateRangePicker(
        val currentRange: DateRange
    ): ReviewsFilterUIEvent()

    data class DisplayInactiveProfileErrorDialog(
        val networkName: String
    ): ReviewsFilterUIEvent()
}
