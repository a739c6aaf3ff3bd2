/*
 * Defines singleton analytics events for login and SSO screens, each an Event with a name and a
 * JSON properties object. The superclass init runs first and adds Source to the properties passed
 * up. Each subclass init then adds a Method or Name entry. Because every subclass is an object,
 * its init and its properties object are created once, on first access.
 */
package com.nordetia.android.legacy.auth.analytics

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

private const val METHOD_SSO = "sso"
private const val METHOD_OAUTH = "oauth"
private const val NAME_SSO_LOGIN = "SSO Login"
private const val NAME_SSO_INTERRUPT = "SSO Interrupt"
private const val NAME_SSO_ERROR = "SSO Error"

/**
 * The default JSONObject is a fresh instance per construction, so each object gets its own.
 */
sealed class AuthAnalyticsEvent(name: String, properties: JSONObject = JSONObject()) : Event(name, properties) {
    init {
        properties.put("Source", "Navigation")
    }

    /**
     * Both login events reuse the USER_LOGGED_IN name and differ only by Method.
     */
    object OauthLoginAnalyticsEvent : AuthAnalyticsEvent(Event.USER_LOGGED_IN.name) {
        init {
            properties.put("Method", METHOD_OAUTH)
        }
    }

    object SSOLoginAnalyticsEvent : AuthAnalyticsEvent(Event.USER_LOGGED_IN.name) {
        init {
            properties.put("Method", METHOD_SSO)
        }
    }

    /**
     * The three screen-view events share the name "Screen View" and differ only by Name.
     */
    object SSOLoginScreenViewAnalyticsEvent : AuthAnalyticsEvent("Screen View") {
        init {
            properties.put("Name", NAME_SSO_LOGIN)
        }
    }

    object SSOInterruptScreenViewAnalyticsEvent : AuthAnalyticsEvent("Screen View") {
        init {
            properties.put("Name", NAME_SSO_INTERRUPT)
        }
    }

    object SSOErrorScreenViewAnalyticsEvent : AuthAnalyticsEvent("Screen View") {
        init {
            properties.put("Name", NAME_SSO_ERROR)
        }
    }
}
