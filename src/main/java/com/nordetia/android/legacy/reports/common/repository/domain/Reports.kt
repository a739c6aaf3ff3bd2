/*
 * Lists the known reports, each with a string id, name and description string resources, an owning
 * ReportCategory and an icon drawable resource, exposed through ReportSpecs. Several entries copy
 * their icon from their category, while per-network entries use a network icon. The companion's
 * operator get turns an id string into an entry, with UNSUPPORTED as the fallback.
 */
package com.nordetia.android.legacy.reports.common.repository.domain

import com.nordetia.android.R

enum class Reports(
    override val id: String,
    override val nameResId: Int,
    override val descriptionResId: Int,
    override val category: ReportCategory,
    override val drawableResId: Int,
) : ReportSpecs {

    /**
     * category and drawableResId are set separately, so changing an entry's category does not move
     * its icon. Copying ReportCategory.CROSS_NETWORK_REPORTS.drawableResId keeps the icon in step
     * with that category. ReportCategory does not refer back to Reports, so its entries exist
     * before these arguments are read.
     */
    PROFILE_PERFORMANCE(
        id = "group_report",
        nameResId = R.string.report_name_profile_performance_report,
        descriptionResId = R.string.report_description_profile_performance_report,
        category = ReportCategory.CROSS_NETWORK_REPORTS,
        drawableResId = ReportCategory.CROSS_NETWORK_REPORTS.drawableResId,
    ),

    POST_PERFORMANCE(
        id = "post_performance",
        nameResId = R.string.report_name_post_report,
        descriptionResId = R.string.report_description_post_performance_report,
        category = ReportCategory.CROSS_NETWORK_REPORTS,
        drawableResId = ReportCategory.CROSS_NETWORK_REPORTS.drawableResId,
    ),

    TAG(
        id = "tag_report",
        nameResId = R.string.report_name_tag_report,
        descriptionResId = R.string.report_description_tag_report,
        category = ReportCategory.CROSS_NETWORK_REPORTS,
        drawableResId = ReportCategory.CROSS_NETWORK_REPORTS.drawableResId,
    ),

    /**
     * get matches ids literally, so this entry answers to "twitter_performance" and not to its
     * constant name, and the same holds for X_BOTS and X_FEEDBACK. Through PINTEREST_PROFILES,
     * entries share PROFILES_BY_NETWORK_REPORTS but each sets its own network icon rather than the
     * category's.
     */
    X_PROFILES(
        id = "twitter_performance",
        nameResId = R.string.report_name_x_profiles_report,
        descriptionResId = R.string.report_description_x_profiles_report,
        category = ReportCategory.PROFILES_BY_NETWORK_REPORTS,
        drawableResId = R.drawable.ic_network_x_legacy,
    ),

    FACEBOOK_PAGES(
        id = "facebook_performance",
        nameResId = R.string.report_name_facebook_pages_report,
        descriptionResId = R.string.report_description_facebook_pages_report,
        category = ReportCategory.PROFILES_BY_NETWORK_REPORTS,
        drawableResId = R.drawable.ic_facebook_circle,
    ),

    INSTAGRAM_BUSINESS_PROFILES(
        id = "instagram_performance",
        nameResId = R.string.report_name_instagram_business_profiles_report,
        descriptionResId = R.string.report_description_instagram_business_profiles_report,
        category = ReportCategory.PROFILES_BY_NETWORK_REPORTS,
        drawableResId = R.drawable.ic_instagram_circle,
    ),

    LINKEDIN_PAGES(
        id = "linkedin_performance",
        nameResId = R.string.report_name_linkedin_pages_report,
        descriptionResId = R.string.report_description_linkedin_pages_report,
        category = ReportCategory.PROFILES_BY_NETWORK_REPORTS,
        drawableResId = R.drawable.ic_linkedin_circle,
    ),

    PINTEREST_PROFILES(
        id = "pinterest_performance",
        nameResId = R.string.report_name_pinterest_profiles_report,
        descriptionResId = R.string.report_description_pinterest_performance_report,
        category = ReportCategory.PROFILES_BY_NETWORK_REPORTS,
        drawableResId = R.drawable.ic_pinterest_circle,
    ),

    /**
     * Most INTERNAL_REPORTS entries take the category icon, while FACEBOOK_BOTS, X_BOTS and
     * X_FEEDBACK use a network icon and still stay in this category.
     */
    ENGAGEMENT(
        id = "engagement",
        nameResId = R.string.report_name_engagement_report,
        descriptionResId = R.string.report_description_engagement_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = ReportCategory.INTERNAL_REPORTS.drawableResId,
    ),

    INBOX_ACTIVITY(
        id = "inbox_activity_report",
        nameResId = R.string.report_name_inbox_activity_report,
        descriptionResId = R.string.report_description_inbox_activity_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = ReportCategory.INTERNAL_REPORTS.drawableResId,
    ),

    INBOX_TEAM(
        id = "inbox_team_report",
        nameResId = R.string.report_name_inbox_team_report,
        descriptionResId = R.string.report_description_inbox_team_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = ReportCategory.INTERNAL_REPORTS.drawableResId,
    ),

    FACEBOOK_BOTS(
        id = "facebook_bots",
        nameResId = R.string.report_name_facebook_bots_report,
        descriptionResId = R.string.report_description_facebook_bots_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = R.drawable.ic_facebook_circle,
    ),

    X_BOTS(
        id = "twitter_bots",
        nameResId = R.string.report_name_x_bots_report,
        descriptionResId = R.string.report_description_x_bots_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = R.drawable.ic_network_x_legacy,
    ),

    X_FEEDBACK(
        id = "twitter_feedback",
        nameResId = R.string.report_name_customer_feedback_report,
        descriptionResId = R.string.report_description_x_feedback_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = R.drawable.ic_network_x_legacy,
    ),

    PUBLISHING_TEAM(
        id = "publishing_team_report",
        nameResId = R.string.report_name_publishing_team_report,
        descriptionResId = R.string.report_description_publishing_team_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = ReportCategory.INTERNAL_REPORTS.drawableResId,
    ),

    TASK_PERFORMANCE(
        id = "tasks_report",
        nameResId = R.string.report_name_task_performance_report,
        descriptionResId = R.string.report_description_task_performance_report,
        category = ReportCategory.INTERNAL_REPORTS,
        drawableResId = ReportCategory.INTERNAL_REPORTS.drawableResId,
    ),

    /**
     * get returns this entry for any unmatched id. It uses R.string.unknown for both name and
     * description and points at ReportCategory.UNSUPPORTED, so unknown lookups through either enum
     * end in the same category. Its own id "unsupported" also resolves here.
     */
    UNSUPPORTED(
        id = "unsupported",
        nameResId = R.string.unknown,
        descriptionResId = R.string.unknown,
        category = ReportCategory.UNSUPPORTED,
        drawableResId = ReportCategory.UNSUPPORTED.drawableResId,
    );
    companion object {
        @JvmStatic
        operator fun get(id: String) = entries.firstOrNull { it.id == id } ?: UNSUPPORTED
    }
}
