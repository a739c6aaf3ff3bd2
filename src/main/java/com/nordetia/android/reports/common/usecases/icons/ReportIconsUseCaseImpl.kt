/*
 * Maps report categories to drawable resource ids by their string category id. Both public
 * overloads take the id from their argument, a category's id or a report's categoryId, and pass it
 * to one private lookup, so a report and its category get the same icon.
 */
package com.nordetia.android.reports.common.usecases.icons

import androidx.annotation.DrawableRes
import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import javax.inject.Inject

class ReportIconsUseCaseImpl @Inject constructor(): ReportIconsUseCase{

    override fun getIcon(category: ReportCategory) = getIcon(category.id)

    override fun getIcon(report: Report) = getIcon(report.categoryId)

    /**
     * Matching is exact and case-sensitive; any id not listed, such as "paid_social_reports",
     * yields null, so callers must handle a missing icon.
     */
    @DrawableRes
    private fun getIcon(categoryId: String) = when (categoryId) {
        "facebook_reports" -> R.drawable.network_official_icon_facebook
        "twitter_reports" -> R.drawable.network_official_icon_twitter
        "instagram_reports" -> R.drawable.network_official_icon_instagram
        "linkedin_reports" -> R.drawable.network_official_icon_linkedin
        "pinterest_reports" -> R.drawable.network_official_icon_pinterest
        "cross_channel_reports" -> R.drawable.fa_5_mobile_24_px_comments
        "internal_reports" -> R.drawable.fa_5_mobile_24_px_team
        "custom_reports" -> R.drawable.fa_5_mobile_24_px_your_reports
        else -> null
    }

}
