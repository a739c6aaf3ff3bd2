/*
 * Closed set of help-screen navigation requests; each case is a singleton object, so a `when` over
 * them can be exhaustive.
 */
package com.nordetia.android.settings.view.help

sealed class SettingsHelpUIEvent {
    object OpenHelpCenter: SettingsHelpUIEvent()
    object OpenProductUpdates: SettingsHelpUIEvent()
    object OpenSproutBlog: SettingsHelpUIEvent()
    object OpenPrivacyPolicy: SettingsHelpUIEvent()
    object OpenEmailUs: SettingsHelpUIEvent()
    object OpenContactUs: SettingsHelpUIEvent()
}
