package com.nordetia.android.common.versioning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives the broadcast sent when this app's package has been replaced
 * (reinstall/upgrade) and marks the app as no longer being a first install.
 */
class AppUpgradeReceiver @Inject constructor(): BroadcastReceiver() {
    @Inject
    lateinit var versioningManager: VersioningManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must run before versioningManager is touched, since the lateinit property is
        // unset until then.
        AndroidInjection.inject(this, context)
        // Only the package-replaced broadcast marks the app as no longer a first install; any
        // other action is ignored.
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            // A fresh scope per broadcast runs the suspend call off the main thread and is
            // cancelled once its single job finishes.
            val coroutineScope = CoroutineScope(Job() + Dispatchers.Default)
            coroutineScope.launch {
                handleOnAppUpgraded()
            }.invokeOnCompletion { coroutineScope.cancel() }
        }
    }

    /**
     * Called when the app is upgraded.
     */
    @VisibleForTesting
    internal suspend fun handleOnAppUpgraded() {
        Timber.d("App Upgrade Receiver: On App Upgraded")
        versioningManager.setFirstInstall(false)
    }
}
