/*
 * Shows a snackbar asking the user to install the given external app and offers a download action
 * that calls the launcher's showAppInPlayStore. It is invoked as a function with the app to prompt
 * for, and it resolves every string through the fragment's activity context.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import com.nordetia.android.R
import com.nordetia.android.util.ExternalAppLauncher
import com.nordetia.android.util.SproutSnackbar

/**
 * Displays install app prompt.
 */
internal class CalendarMessageListFragmentRegisterObserversClosure(private val fragment: CalendarMessageListFragment) :
    (ExternalAppLauncher.ExternalApp) -> Unit {

    override fun invoke(app: ExternalAppLauncher.ExternalApp) {
        // The app's display name is resolved from its string resource id first, then substituted
        // into the install message.
        SproutSnackbar.showWithCallback(
            fragment.activityContext,
            fragment.activityContext.getString(
                R.string.please_install_app_from_play_store,
                fragment.activityContext.getString(app.appNameId)
            ),
            fragment.activityContext.getString(R.string.download),
            SproutSnackbar.ActionCallback {
                // The action passes nothing about the app, so what the launcher shows depends only
                // on its own state.
                fragment.videoUtils.externalAppLauncher.showAppInPlayStore()
            }
        )
    }
}
