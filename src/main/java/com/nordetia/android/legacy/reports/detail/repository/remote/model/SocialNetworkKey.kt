/*
 * Maps a social network and a report to the key string under which selected profile ids are
 * grouped in report requests. Only X and Facebook depend on the report: their bot reports get a
 * bots key, and every other report gets a profiles key.
 */
package com.nordetia.android.legacy.reports.detail.repository.remote.model

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.socialnetworks.SocialEnum

enum class SocialNetworkKey(val value: String) {

    X_BOTS("bot_twitter"),
    X_PROFILES("profile_twitter"),
    FACEBOOK_BOTS("bot_facebook"),
    FACEBOOK_PROFILES("profile_facebook"),
    INSTAGRAM_BUSINESS("profile_instagram_business"),
    LINKEDIN_COMPANY("profile_linkedin"),
    PINTEREST("profile_pinterest"),
    THREADS("profile_threads"),
    TIKTOK("profile_tiktok"),
    YOUTUBE("youtube");

    companion object {

        /**
         * Returns the matching constant's value string, or null for any network not listed here,
         * which the callers treat as "skip this network".
         */
        @JvmStatic
        fun getSocialNetworkKey(report: Report, socialNetwork: SocialEnum): String? {
            return when (socialNetwork) {
                // Example: SocialEnum.X with the X_BOTS report gives "bot_twitter"; with any other
                // report id it gives "profile_twitter".
                SocialEnum.X -> {
                    if (report.id == Reports.X_BOTS.id) X_BOTS else X_PROFILES
                }
                SocialEnum.FACEBOOK -> {
                    if (report.id == Reports.FACEBOOK_BOTS.id) FACEBOOK_BOTS else FACEBOOK_PROFILES
                }
                SocialEnum.INSTAGRAM_BUSINESS -> {
                    INSTAGRAM_BUSINESS
                }
                SocialEnum.LINKEDIN_COMPANY -> {
                    LINKEDIN_COMPANY
                }
                SocialEnum.PINTEREST -> {
                    PINTEREST
                }
                SocialEnum.THREADS -> {
                    THREADS
                }
                SocialEnum.TIKTOK -> {
                    TIKTOK
                }
                SocialEnum.YOUTUBE -> {
                    YOUTUBE
                }
                else -> {
                    null
                }
            }?.value
        }
    }
}
