/*
 * Declares the display-name resource method that every ReportOrder entry overrides.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort

import androidx.annotation.StringRes

interface ReportOrderSpecs {

    @StringRes
    fun nameStringRes(): Int

}
