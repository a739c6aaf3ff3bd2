/*
 * Declares the display-name resource method that every ReportSort entry overrides.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort

import androidx.annotation.StringRes

interface ReportSortSpecs {

    @StringRes
    fun nameStringRes(): Int

}
