/*
 * Fixed set of validation failures for post options, each carrying a string resource id for its
 * message shown to the user.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.util

import androidx.annotation.StringRes
import com.nordetia.android.R

sealed class Error(@StringRes val message: Int) {
    object EventTitle : Error(R.string.gmb_invalid_event_title_error_message)
    object ButtonLink : Error(R.string.gmb_invalid_button_link_error_message)
    /**
     * Nested sealed subtype passes its message straight to Error, so a when can match every date
     * and time failure with one branch.
     */
    sealed class DateTime(@StringRes message: Int) : Error(message) {
        object EndBeforeScheduled : DateTime(R.string.gmb_event_end_before_scheduled_date_error_message)
        object MissingTimes : DateTime(R.string.gmb_event_missing_times_error_message)
        object EndBeforeStartDate : DateTime(R.string.gmb_event_end_before_start_date_error_message)
        object EndBeforeStartTime : DateTime(R.string.gmb_event_end_before_start_time_error_message)
        object EndDatePast : DateTime(R.string.gmb_event_past_end_date_new_message_error_message)
    }
}
