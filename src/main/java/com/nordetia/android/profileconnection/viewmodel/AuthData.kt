/*
 * Classifies a URL reached in the connection flow by matching its start against fixed callback
 * addresses, and turns a match into the analytics event for that network. The result is computed
 * once, at construction, and is null when nothing matches; the default empty url never matches.
 * The branches are tested in order and the first match wins.
 */
package com.nordetia.android.profileconnection.viewmodel

import com.nordetia.android.profileconnection.ProfileConnectionAnalyticsEvent

import timber.log.Timber

class AuthData(val url: String = "") {
    /**
     * Callback prefixes. Several map to one event, so profile, page and ad-account callbacks all
     * count as the same network.
     */
    companion object {
        private const val facebookProfileCallbackUrl = "https://app.acme.example/oauthhandler/fbCallback/profile"
        private const val facebookPageCallbackUrl = "https://app.acme.example/settings/networkconnect/saveFb/page"
        private const val facebookAdManagerCallbackUrl = "https://app.acme.example/settings/networkconnect/saveFb/ad_account"
        private const val twitterCallbackUrl = "https://app.acme.example/oauthhandler/twitterCallback"
        private const val pinterestCallbackUrl = "https://app.acme.example/oauthhandler/pinterestCallback"
        private const val linkedInProfileCallbackUrl = "https://app.acme.example/oauthhandler/linkedinCallback"
        private const val linkedInCompanyCallbackUrl = "https://app.acme.example/settings/networkconnect/saveLinkedinCompany"
        private const val instagramProfileCallbackUrl = "https://app.acme.example/oauthhandler/instagramCallback"
        private const val instagramBusinessProfileCallbackUrl = "https://app.acme.example/settings/networkconnect/saveFbInstagram"
    }

    init {
        // Runs before the analyticsEvent initializer, because init blocks and property
        // initializers run in declaration order.
        Timber.i("AuthData FullFormedUrl before check: $url")
    }

    /**
     * Prefix matching lets any query or extra path after a callback still match: a callback
     * address followed by "?code=1" yields the same event as the bare address. Each match logs the
     * URL and returns a new event instance.
     */
    val analyticsEvent: ProfileConnectionAnalyticsEvent? = when {
        url.startsWith(twitterCallbackUrl) -> {
            Timber.i("Profile Connection Success: $url")
            ProfileConnectionAnalyticsEvent.TwitterConnectionEvent()
        }
        url.startsWith(facebookProfileCallbackUrl)
                || url.startsWith(facebookPageCallbackUrl)
                || url.startsWith(facebookAdManagerCallbackUrl) -> {
            Timber.i("Profile Connection Success: $url")
            ProfileConnectionAnalyticsEvent.FacebookConnectionEvent()
        }
        url.startsWith(linkedInProfileCallbackUrl)
                || url.startsWith(linkedInCompanyCallbackUrl) -> {
            Timber.i("Profile Connection Success: $url")
            ProfileConnectionAnalyticsEvent.LinkedInConnectionEvent()
        }
        url.startsWith(instagramProfileCallbackUrl)
                || url.startsWith(instagramBusinessProfileCallbackUrl) -> {
            Timber.i("Profile Connection Success: $url")
            ProfileConnectionAnalyticsEvent.InstagramConnectionEvent()
        }
        url.startsWith(pinterestCallbackUrl) -> {
            Timber.i("Profile Connection Success: $url")
            ProfileConnectionAnalyticsEvent.PinterestConnectionEvent()
        }
        else -> {
            // No known callback, so the URL is only logged and null tells the caller to do
            // nothing.
            Timber.i("AuthData FullFormedUrl: $url")
            null
        }
    }
}
