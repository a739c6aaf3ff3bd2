package com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model

/**
 * Local keys and API values are separate sets, so the stored key names can change without changing
 * what is sent to the server.
 */
private const val KEY_LAST_24_HOURS = "last_24_hours"
private const val KEY_LAST_WEEK = "last_week"
private const val KEY_LAST_MONTH = "last_month"
private const val KEY_LAST_6_MONTHS = "last_6_months"
private const val KEY_LAST_YEAR = "last_year"

private const val API_VALUE_LAST_24_HOURS = "one_day"
private const val API_VALUE_LAST_WEEK = "one_week"
private const val API_VALUE_LAST_MONTH = "one_month"
private const val API_VALUE_LAST_6_MONTHS = "six_month"
private const val API_VALUE_LAST_YEAR = "one_year"
