/*
 * Defines the one-off commands that the filter view model sends to its view; some of them carry
 * the data the view needs to carry them out.
 */
package com.nordetia.android.reviews.filter.view.uievent

import com.nordetia.android.common.time.DateRange

sealed class ReviewsFilterUIEvent {
    object DismissFilter: ReviewsFilterUIEvent()
    object NavigateBackOnce: ReviewsFilterUIEvent()
    data class NavigateToPage(val navScreen: ReviewsFilterNavItem): ReviewsFilterUIEvent()
    data class DisplayInactiveProfileErrorDialog(val networkName: String): ReviewsFilterUIEvent()
    data class ShowDateRangePicker(val currentRange: DateRange, val isAllTimeOn: Boolean): ReviewsFilterUIEvent()
}
