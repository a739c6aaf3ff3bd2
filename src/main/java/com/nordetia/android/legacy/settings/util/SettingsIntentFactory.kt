package com.nordetia.android.legacy.settings.util

import android.content.Context
import android.content.Intent
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity
import com.nordetia.android.legacy.settings.ui.NavItem

class SettingsIntentFactory(private val origin: Context) {

    /**
     * These four intents are built once when the factory is created, all using the same origin
     * context.
     */
    val intentToNotificationPreferences = getIntentToSettings(NavItem.NotificationPreferences)
    val intentToSpikeAlerts = getIntentToSettings(NavItem.SpikeAlerts)
    val intentToApproval = getIntentToSettings(NavItem.Approval)
    val intentToPublishing = getIntentToSettings(NavItem.Publishing)

    /**
     * Gets an intent to the settings screen, optionally providing the [navPath] to navigate to.
     * If no [navPath] is provided, this will just go to the top-level.
     */
    @JvmOverloads
    fun getIntentToSettings(navPath: NavItem? = null): Intent = Intent(origin, NotificationPreferencesActivity::class.java).apply {
        // Without a navPath no extra is added, so the activity opens at its top level; with one,
        // "extra_navigation_path" carries the NavItem.
        navPath?.let {
            putExtra("extra_navigation_path", navPath)
        }
    }

}
