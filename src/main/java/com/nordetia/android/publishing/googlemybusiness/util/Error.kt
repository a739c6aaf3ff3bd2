/*
 * Defines the fixed set of validation errors, each carrying the string resource id of its message;
 * the date and time errors share the DateTime subtype so they can be matched as one group.
 */
package com.nordetia.android.publishing.googlemybusiness.util

import com.nordetia.android.R

sealed class Error(val message: Int) {
    object EventTitle : Error(R.string.gmb_invalid_event_title_error_message)
    object ButtonLink : Error(R.string.gmb_invalid_button_link_error_message)

    sealed class DateTime(message: Int) : Error(message) {
        object EndBeforeScheduled : DateTime(R.string.gmb_event_end_before_scheduled_date_error_message)
        object MissingTimes : DateTime(R.string.gmb_event_missing_times_error_message)
        object EndBeforeStartTime : DateTime(R.string.gmb_event_end_before_start_time_error_message)
        object EndBeforeStartDate : DateTime(R.string.gmb_event_end_before_start_date_error_message)
        object EndDatePast : DateTime(R.string.gmb_event_past_end_date_new_message_error_message)
    }
}
