/*
 * Defines the two sort directions, pairing each with the key sent as apiKey and a string resource
 * that names it for display.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class ReportOrder(val apiKey: String): ReportOrderSpecs {

    @StringRes
    ASCENDING("asc") {
        override fun nameStringRes(): Int {
            return R.string.ascending
        }
    },

    @StringRes
    DESCENDING("desc") {
        override fun nameStringRes(): Int {
            return R.string.descending
        }
    }
}
