/*
 * Gives activities common startup: AppCompat vector drawables are enabled once, each screen is
 * locked to portrait, and then a coroutine on the lifecycle scope checks how the activity was
 * opened. Launches from a push notification are left as they are. Otherwise, if the injected
 * global data repository reports it is not initialized, the launch intent's action and extras are
 * passed to SplashActivity in a fresh task and this activity finishes. Subclasses must supply a
 * screen title, which is used only in that log line.
 */
package com.nordetia.android.legacy.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class SproutBaseActivity : AppCompatActivity() {
    companion object {
        /**
         * Runs once when the class is first loaded, so the setting applies to every subclass
         * before any of them inflates a layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Field injection by a subclass; it must be set before the coroutine in onCreate runs, or
     * lateinit access throws.
     */
    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the orientation request is in place before the base
        // activity sets up.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        // Runs on the lifecycle scope, so the check is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            val cameFromPushNotification =
                intent.getBooleanExtra("intent_extra_came_from_push_notification", false)
            val dataLayerInitialized = globalDataRepository.isInitialized()

            val msg =
                "SproutBaseActivity: cameFromPushNotification: $cameFromPushNotification, is data layer initialized: $dataLayerInitialized"

            Timber.i(msg)
            FirebaseCrashlytics.getInstance().log(msg)
            if (cameFromPushNotification) {
                // Launches from a push notification never restart the splash screen.
                return@launch
            }

            if (!globalDataRepository.isInitialized()) {
                FirebaseCrashlytics.getInstance()
                    .log("SproutBaseActivity: Data Layer not initialized and did not come from push notification. Start Splash Screen and finishing current activity: ${getScreenTitle()}")
                val action = intent.action
                val extras = intent.extras
                // Together, CLEAR_TASK and NEW_TASK start the splash screen as the only activity
                // of a new task, dropping the current back stack.
                val intentL: Intent =
                    Intent(this@SproutBaseActivity, SplashActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).setAction(action)
                // Copying the action and extras lets the splash screen see the same launch data
                // this activity received.
                if (extras != null) {
                    intentL.putExtras(extras)
                }
                Timber.i("Restarting SplashActivity from BaseActivity")
                startActivity(intentL)
                // Finishes this activity so it does not run without an initialized data layer.
                finish()
            }
        }
    }

    protected abstract fun getScreenTitle(): String
}
