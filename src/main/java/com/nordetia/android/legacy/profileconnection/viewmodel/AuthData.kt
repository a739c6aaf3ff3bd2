/*
 * Classifies a URL reached during profile connection by testing it against fixed callback prefixes
 * under the API base URL, and turns a match into that network's analytics event. Each private
 * String extension wraps one startsWith check against a companion-object prefix. The init block
 * runs these checks in a when expression once, at construction, and stores the result in
 * analyticsEvent. Callers build one instance per URL and read only that property.
 */
package com.nordetia.android.legacy.profileconnection.viewmodel

import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.profileconnection.ProfileConnectionAnalyticsEvent

import timber.log.Timber

/**
 * Helper class to parse data url coming after profile connection activity.
 */
class AuthData(val url: String = "") {

    /**
     * Set once in init and never changed; null when the URL, including the empty default, starts
     * with none of the known callback prefixes.
     */
    val analyticsEvent: ProfileConnectionAnalyticsEvent?

    private fun String.isTwitterCallback() = startsWith(twitterCallbackUrl)
    /**
     * These are plain case-sensitive prefix tests, so a callback URL followed by query parameters
     * or extra path segments still matches.
     */
    private fun String.isFacebookProfileCallback() = startsWith(facebookProfileCallbackUrl)
    private fun String.isFacebookPageCallback() = startsWith(facebookPageCallbackUrl)
    private fun String.isFacebookAdsManagerCallback() = startsWith(facebookAdManagerCallbackUrl)
    private fun String.isInstagramProfileCallback() = startsWith(instagramProfileCallbackUrl)
    private fun String.isInstagramBusinessProfileCallback() =
        startsWith(instagramBusinessProfileCallbackUrl)

    private fun String.isLinkedInProfileCallback() = startsWith(linkedInProfileCallbackUrl)
    private fun String.isLinkedInCompanyCallback() = startsWith(linkedInCompanyCallbackUrl)
    private fun String.isPinterestCallback() = startsWith(pinterestCallbackUrl)

    init {
        Timber.i("AuthData FullFormedUrl before check: $url")
        // The first matching branch wins, but none of the nine prefixes is a prefix of another, so
        // reordering the branches does not change which event a URL gets.
        analyticsEvent = when {
            url.isTwitterCallback() -> {
                Timber.i("Profile Connection Success: $url")
                ProfileConnectionAnalyticsEvent.TwitterConnectionEvent()
            }
            // Profile, page and ad-account callbacks all produce the same connection event, and
            // which of the three flows it was is not kept.
            url.isFacebookProfileCallback() || url.isFacebookPageCallback() || url.isFacebookAdsManagerCallback() -> {
                Timber.i("Profile Connection Success: $url")
                ProfileConnectionAnalyticsEvent.FacebookConnectionEvent()
            }
            url.isLinkedInProfileCallback() || url.isLinkedInCompanyCallback() -> {
                Timber.i("Profile Connection Success: $url")
                ProfileConnectionAnalyticsEvent.LinkedInConnectionEvent()
            }
            url.isInstagramProfileCallback() || url.isInstagramBusinessProfileCallback() -> {
                Timber.i("Profile Connection Success: $url")
                ProfileConnectionAnalyticsEvent.InstagramConnectionEvent()
            }
            url.isPinterestCallback() -> {
                Timber.i("Profile Connection Success: $url")
                ProfileConnectionAnalyticsEvent.PinterestConnectionEvent()
            }
            else -> {
                Timber.i("AuthData FullFormedUrl: $url")
                // Not a known connection callback, so no analytics event
                null
            }
        }
    }

    companion object {
        /**
         * Each prefix is the base URL plus a path, so a URL on any other host or scheme fails
         * every test.
         */
        private val twitterCallbackUrl = SproutApiCommand.BASE_URL + "/oauthhandler/twitterCallback"
        private val facebookProfileCallbackUrl =
            SproutApiCommand.BASE_URL + "/oauthhandler/fbCallback/profile"
        private val facebookPageCallbackUrl =
            SproutApiCommand.BASE_URL + "/settings/networkconnect/saveFb/page"
        private val facebookAdManagerCallbackUrl =
            SproutApiCommand.BASE_URL + "/settings/networkconnect/saveFb/ad_account"
        private val linkedInProfileCallbackUrl =
            SproutApiCommand.BASE_URL + "/oauthhandler/linkedinCallback"
        private val linkedInCompanyCallbackUrl =
            SproutApiCommand.BASE_URL + "/settings/networkconnect/saveLinkedinCompany"
        private val instagramProfileCallbackUrl =
            SproutApiCommand.BASE_URL + "/oauthhandler/instagramCallback"
        private val instagramBusinessProfileCallbackUrl =
            SproutApiCommand.BASE_URL + "/settings/networkconnect/saveFbInstagram"
        private val pinterestCallbackUrl =
            SproutApiCommand.BASE_URL + "/oauthhandler/pinterestCallback"
    }

}
