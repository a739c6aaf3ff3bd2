/*
 * Provides the snackbar action that opens the external app through the enclosing observer's
 * activity.
 */
package com.nordetia.android.activities

import com.nordetia.android.util.ExternalAppLauncher
import com.nordetia.android.util.SproutSnackbar

internal class ComposeActivityRegisterObserversClosure40x1(private val observer: ComposeActivityRegisterObserversClosure40) : SproutSnackbar.ActionCallback {
    override fun onActionClicked() {
        // The lambda passed to the launcher calls showAppInPlayStore on that launcher and ignores
        // its second argument.
        ExternalAppLauncher(observer.activity, ExternalAppLauncher.ExternalApp.SPROUT_SOCIAL) { externalAppLauncher, _ ->
            externalAppLauncher.showAppInPlayStore()
        }.openApp()
    }
}
