/*
 * Resolves display text for reports as Android string resource ids, picked by exact match on
 * string ids. Category names are keyed on the category's id, while report names and descriptions
 * are keyed on the report's own id, not its categoryId. Any id not listed returns null rather than
 * throwing, so callers decide on a fallback. getName(report) and getDescription(report) cover the
 * same report ids, so a new report needs an entry in both or one of them comes back null.
 */
package com.nordetia.android.reports.common.usecases.localization

import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import javax.inject.Inject

class ReportLocalizationUseCaseImpl @Inject constructor(): ReportLocalizationUseCase {

    /**
     * Matching is on the exact, case-sensitive category id: "facebook_reports" gives
     * R.string.report_category_name_facebook, while "Facebook_reports" gives null. This list also
     * holds "paid_social_reports", which ReportIconsUseCaseImpl has no icon for, so that category
     * can get a name together with a null icon.
     */
    @StringRes
    override fun getName(category: ReportCategory): Int? = when (category.id) {
        "facebook_reports" -> R.string.report_category_name_facebook
        "twitter_reports" -> R.string.report_category_name_twitter
        "instagram_reports" -> R.string.report_category_name_instagram
        "linkedin_reports" -> R.string.report_category_name_linkedin
        "pinterest_reports" -> R.string.report_category_name_pinterest
        "cross_channel_reports" -> R.string.report_category_name_cross_channel
        "internal_reports" -> R.string.report_category_name_internal
        "custom_reports" -> R.string.report_category_name_custom_reports
        "paid_social_reports" -> R.string.report_category_name_paid_social
        else -> null
    }

    /**
     * Keyed on report.id; the report's category plays no part here. Several ids don't carry their
     * network's prefix, for example "trends" resolves to the Twitter trends name and
     * "group_report" to the profile performance name, so the resource a report gets can't be told
     * from its id alone.
     */
    @StringRes
    override fun getName(report: Report): Int? = when (report.id) {
        "facebook_performance" -> R.string.report_name_facebook_pages_report
        "facebook_competitors" -> R.string.report_name_facebook_competitors_report
        "facebook_bots" -> R.string.report_name_facebook_bots_report
        "twitter_competitors" -> R.string.report_name_twitter_competitors_report
        "twitter_feedback" -> R.string.report_name_twitter_feedback_report
        "twitter_performance" -> R.string.report_name_twitter_profiles_report
        "trends" -> R.string.report_name_twitter_trends_report
        "twitter_keyword" -> R.string.report_name_twitter_keyword_report
        "twitter_bots" -> R.string.report_name_twitter_bots_report
        "instagram_competitors" -> R.string.report_name_instagram_competitors_report
        "instagram_performance" -> R.string.report_name_instagram_business_profiles_report
        "linkedin_performance" -> R.string.report_name_linkedin_pages_report
        "pinterest_performance" -> R.string.report_name_pinterest_performace_report
        "tag_report" -> R.string.report_name_tag_report
        "group_report" -> R.string.report_name_profile_performance_report
        "engagement" -> R.string.report_name_engagement_report
        "publishing_team_report" -> R.string.report_name_publishing_team_report
        "inbox_team_report" -> R.string.report_name_inbox_team_report
        "tasks_report" -> R.string.report_name_task_performance_report
        "twitter_lift_by_sprout_social" -> R.string.report_name_twitter_lift_by_sprout_social_report
        "message_performance" -> R.string.report_name_post_report
        "twitter_campaign_performance" -> R.string.report_name_twitter_paid_performance_report
        "linkedin_campaign_performance" -> R.string.report_name_linkedin_paid_performace_report
        "google_analytics" -> R.string.report_name_google_analytics_report
        "fb_campaign_performance" -> R.string.report_name_facebook_and_instagram_paid_performace_report
        "cross_network_campaign_performance" -> R.string.report_name_cross_network_paid_performace_report
        else -> null
    }

    /**
     * Mirrors the ids in getName(report) entry for entry, returning the matching description
     * resource; for example "message_performance" gives report_description_post_performance_report
     * while its name is report_name_post_report. An id added to only one of the two lists would
     * give a name with no description or the reverse, and an unknown id gives null from both.
     */
    @StringRes
    override fun getDescription(report: Report): Int? = when (report.id) {
        "facebook_performance" -> R.string.report_description_facebook_pages_report
        "facebook_competitors" -> R.string.report_description_facebook_competitors_report
        "facebook_bots" -> R.string.report_description_facebook_bots_report
        "twitter_competitors" -> R.string.report_description_twitter_competitors_report
        "twitter_feedback" -> R.string.report_description_twitter_feedback_report
        "twitter_performance" -> R.string.report_description_twitter_profiles_report
        "trends" -> R.string.report_description_twitter_trends_report
        "twitter_keyword" -> R.string.report_description_twitter_keyword_report
        "twitter_bots" -> R.string.report_description_twitter_bots_report
        "instagram_competitors" -> R.string.report_description_instagram_competitors_report
        "instagram_performance" -> R.string.report_description_instagram_business_profiles_report
        "linkedin_performance" -> R.string.report_description_linkedin_pages_report
        "pinterest_performance" -> R.string.report_description_pinterest_performace_report
        "tag_report" -> R.string.report_description_tag_report
        "group_report" -> R.string.report_description_profile_performance_report
        "engagement" -> R.string.report_description_engagement_report
        "publishing_team_report" -> R.string.report_description_publishing_team_report
        "inbox_team_report" -> R.string.report_description_inbox_team_report
        "tasks_report" -> R.string.report_description_task_performance_report
        "twitter_lift_by_sprout_social" -> R.string.report_description_twitter_lift_by_sprout_social_report
        "message_performance" -> R.string.report_description_post_performance_report
        "twitter_campaign_performance" -> R.string.report_description_twitter_paid_performance_report
        "linkedin_campaign_performance" -> R.string.report_description_linkedin_paid_performace_report
        "google_analytics" -> R.string.report_description_google_analytics_report
        "fb_campaign_performance" -> R.string.report_description_facebook_and_instagram_paid_performace_report
        "cross_network_campaign_performance" -> R.string.report_description_cross_network_paid_performace_report


        else -> null
    }
}
