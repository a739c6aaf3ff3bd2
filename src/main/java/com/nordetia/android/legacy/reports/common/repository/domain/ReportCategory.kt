/*
 * Defines the fixed set of report categories, each pairing a string id with a name string resource
 * and an icon drawable resource through ReportCategorySpecs. Reports entries point at these
 * constants and may borrow their icons. get maps an id string back to a constant and falls back to
 * UNSUPPORTED.
 */
package com.nordetia.android.legacy.reports.common.repository.domain

import com.nordetia.android.R

enum class ReportCategory(
    override val id: String,
    override val nameResId: Int,
    override val drawableResId: Int,
) : ReportCategorySpecs {

    CUSTOM_REPORTS(
        id = "custom_reports",
        nameResId = R.string.report_category_name_custom_reports,
        drawableResId = R.drawable.ic_chart_pie_filled,
    ),

    PAID_SOCIAL_REPORTS(
        id = "paid_social_reports",
        nameResId = R.string.report_category_name_paid_social,
        drawableResId = R.drawable.ic_error_triangle,
    ),

    CROSS_NETWORK_REPORTS(
        id = "cross_network_reports",
        nameResId = R.string.report_category_name_cross_network,
        drawableResId = R.drawable.ic_conversation,
    ),

    PROFILES_BY_NETWORK_REPORTS(
        id = "profiles_by_network_reports",
        nameResId = R.string.report_category_name_profiles_by_network,
        drawableResId = R.drawable.ic_user_circle,
    ),

    X_ANALYSIS_REPORTS(
        id = "twitter_analysis_reports",
        nameResId = R.string.report_category_name_x_analysis,
        drawableResId = R.drawable.ic_fire,
    ),

    INTERNAL_REPORTS(
        id = "internal_reports",
        nameResId = R.string.report_category_name_internal,
        drawableResId = R.drawable.ic_users_filled,
    ),

    UNSUPPORTED(
        id = "unsupported",
        nameResId = R.string.unknown,
        drawableResId = R.drawable.ic_error_triangle,
    );
    companion object {
        /**
         * Scans entries in declaration order for an exact, case-sensitive id match.
         * "cross_network_reports" gives CROSS_NETWORK_REPORTS, but "Cross_Network_Reports" or any
         * id not listed here gives UNSUPPORTED.
         */
        @JvmStatic
        fun get(id: String) = entries.firstOrNull { it.id == id } ?: UNSUPPORTED
    }

}
