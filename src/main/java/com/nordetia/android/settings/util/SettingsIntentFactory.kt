/*
 * Builds Intents that open SettingsActivity, optionally carrying a NavItem extra that names the
 * section to open. The six preset properties are each built once, when the factory is constructed,
 * from the stored context.
 */
package com.nordetia.android.settings.util

import android.content.Context
import android.content.Intent
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.SettingsActivity

class SettingsIntentFactory(private val origin: Context){

    val intentToNotificationPreferences = getIntentToSettings(NavItem.NotificationPreferences)

    val intentToSpikeAlerts = getIntentToSettings(NavItem.SpikeAlerts)

    val intentToTasks = getIntentToSettings(NavItem.Tasks)

    val intentToApproval = getIntentToSettings(NavItem.Approval)

    val intentToGlobalPause = getIntentToSettings(NavItem.GlobalPause)

    val intentToPublishing = getIntentToSettings(NavItem.Publishing)

    /**
     * JvmOverloads also gives Java callers a no-argument form; a null navPath leaves the extra off
     * entirely.
     */
    @JvmOverloads
    fun getIntentToSettings(navPath: NavItem? = null): Intent {
        return Intent(origin, SettingsActivity::class.java).apply {
            navPath?.let { putExtra("extra_navigation_path", navPath) }
        }
    }

}
