/*
 * Reacts to the system broadcast sent when this app's package is replaced by clearing
 * VersioningManager's stored first-install flag on a background coroutine.
 */
package com.nordetia.android.legacy.common.versioning

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * OnAppUpgraded is broadcasted upon the app being upgraded by a new install.
 */
@AndroidEntryPoint
class AppUpgradeReceiver @Inject constructor() : Hilt_AppUpgradeReceiver() {

    @Inject
    lateinit var versioningManager: VersioningManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The Hilt base class's onReceive injects fields, so it must run before versioningManager
        // is used.
        super.onReceive(context, intent)
        // Any other action, or a null intent, is ignored.
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            CoroutineScope(Job() + Dispatchers.Default).launch {
                handleOnAppUpgraded()
            }
        }
    }

    private suspend fun handleOnAppUpgraded() {
        Timber.d("App Upgrade Receiver: On App Upgraded")
        versioningManager.setFirstInstall(false)
    }
}
