/*
 * Defines the fixed set of help-screen navigation requests that the view model emits, with one
 * singleton object per destination.
 */
package com.nordetia.android.legacy.settings.ui.help

sealed class SettingsHelpUIEvent {
    object OpenHelpCenter : SettingsHelpUIEvent()
    object OpenProductUpdates : SettingsHelpUIEvent()
    object OpenSproutBlog : SettingsHelpUIEvent()
    object OpenPrivacyPolicy : SettingsHelpUIEvent()
    object OpenEmailUs : SettingsHelpUIEvent()
    object OpenContactUs : SettingsHelpUIEvent()
}
