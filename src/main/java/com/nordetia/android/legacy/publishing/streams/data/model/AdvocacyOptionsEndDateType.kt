/*
 * Lists the end-date choices for an advocacy story. Jackson maps each one to its lowercase value
 * string, while parcels carry the constant name instead.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import com.fasterxml.jackson.annotation.JsonValue

enum class AdvocacyOptionsEndDateType(@JsonValue val value: String) {
    TWO_WEEKS_AFTER_PUBLISH ("two_weeks_after_publish"),
    ONE_MONTH_AFTER_PUBLISH ("one_month_after_publish"),
    TWO_MONTHS_AFTER_PUBLISH ("two_months_after_publish"),
    THREE_MONTHS_AFTER_PUBLISH ("three_months_after_publish"),
    SIX_MONTHS_AFTER_PUBLISH ("six_months_after_publish"),
    CUSTOM_DATE ("custom_date")
}
