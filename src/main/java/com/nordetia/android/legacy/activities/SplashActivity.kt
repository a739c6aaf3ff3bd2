/*
 * Routes an app launch: it shows the system splash screen with a slide-up exit animation, then
 * decides where the user goes next. onCreate installs the splash screen and starts a login check
 * that may jump to LoginActivity. onStart runs the Google Play Services check. Only a successful
 * check calls initViewModel, whose result opens MainActivity or the group picker, or logs out. The
 * view model's isCheckingPlayServices flag links these steps: it gates the check, and it is
 * cleared when the check completes and in onDestroy.
 */
package com.nordetia.android.legacy.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.nordetia.android.databinding.ActivitySplashBinding
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.common.versioning.VersioningManager
import com.nordetia.android.legacy.data.event.SplashScreenInitializationResult
import com.nordetia.android.legacy.data.viewmodel.SplashScreenViewModel
import com.nordetia.android.legacy.grouppicker.view.GroupPickerActivity
import com.nordetia.android.legacy.main2.view.MainActivity
import com.nordetia.android.legacy.rx.SproutDisposableManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Intent extra key read as a string in initViewModel and passed to viewModel.initialize.
 */
private const val LAUNCH_MODE = "launch_mode"


@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var disposableManager: SproutDisposableManager
    @Inject lateinit var versioningManager: VersioningManager

    private val viewModel: SplashScreenViewModel by viewModels()

    private lateinit var binding: ActivitySplashBinding

    companion object {
        const val EXTRA_CAME_FROM_PUSH_NOTIFICATION = "extra_came_from_push_notification"

        @JvmStatic
        fun getIntentFromPushNotification(origin: Context): Intent {
            return Intent(origin, SplashActivity::class.java)
                    .putExtra(EXTRA_CAME_FROM_PUSH_NOTIFICATION, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before super.onCreate, ahead of any content being set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        // The exit animation moves the splash view from 0 to minus its own height (a 1920 px view
        // ends at -1920) over 200 ms. The anticipate curve first dips slightly the other way. The
        // view is removed only when the animation ends.
        installSplashScreen()
            .setOnExitAnimationListener { splashScreen ->
                val exitAnimator = ObjectAnimator.ofFloat(
                    splashScreen.view,
                    View.TRANSLATION_Y,
                    0f,
                    -splashScreen.view.height.toFloat(),
                )
                exitAnimator.interpolator = AnticipateInterpolator()
                exitAnimator.duration = 200L

                // Call SplashScreenView.remove at the end of your custom animation.
                exitAnimator.doOnEnd { splashScreen.remove() }

                // Run your animation.
                exitAnimator.start()
            }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val content: View = findViewById(android.R.id.content)
        // Returns true on API 31 and above, letting each draw proceed. Below that it returns
        // false, which cancels the pending draw pass. The listener is never removed.
        content.viewTreeObserver.addOnPreDrawListener {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        }

        // Does nothing when a user is logged in, leaving routing to the onStart path.
        lifecycleScope.launch {
            if (!viewModel.isUserLoggedIn()) {
                Timber.i("No access token in splash screen. Starting Login Activity...")

                Intent(this@SplashActivity, LoginActivity::class.java)
                    .also { startActivity(it) }
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The view model outlives configuration changes, so clearing the flag here makes a
        // recreated activity skip both the Play Services check and initViewModel.
        viewModel.isCheckingPlayServices = false
        disposableManager.disposeAndDiscard()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, but the flag lets the check and
        // initialization run at most once.
        verifyPlayServicesAvailable {
            initViewModel()
        }
    }

    private fun verifyPlayServicesAvailable(onComplete: () -> Unit) {
        // When the flag is already false, onComplete is never called.
        if (viewModel.isCheckingPlayServices) {
            GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(this)
                .addOnCompleteListener(this) { task ->
                    viewModel.isCheckingPlayServices = false
                    // The flag is reset before branching, so neither outcome repeats on a later
                    // onStart. A failure closes the splash without routing anywhere.
                    if(task.isSuccessful) {
                        onComplete()
                    } else {
                        Timber.e("Failed to enable Google Play Services...")
                        finish()
                    }
                }
        }
    }

    private fun initViewModel() {
        val launchMode = intent.getStringExtra(LAUNCH_MODE)
        val intentUri = intent.data
        // Extras are forwarded only for share (ACTION_SEND) launches. Every other action passes
        // null.
        var intentExtras = if (intent.action == Intent.ACTION_SEND) {
            intent.extras
        } else {
            null
        }
        lifecycleScope.launch {
            // Logout is the only result that leaves this activity open.
            when (viewModel.initialize(applicationContext, intentUri, launchMode, intentExtras)) {
                is SplashScreenInitializationResult.InitializationComplete -> onInitializationComplete()
                is SplashScreenInitializationResult.Logout -> logout()
                is SplashScreenInitializationResult.ShowGroupsPicker -> {
                    Intent(this@SplashActivity, GroupPickerActivity::class.java)
                        .also { startActivity(it) }
                    finish()
                }
            }
        }
    }

    private fun onInitializationComplete() {
        // Only start MainActivity if the Splash Activity was not launched from a push notification.
        if (!intent.getBooleanExtra(EXTRA_CAME_FROM_PUSH_NOTIFICATION, false)) {
            // These flags start MainActivity in a fresh task, clearing the existing one. The
            // launch intent is attached under EXTRA_INTENT.
            val mainActivityIntent =
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Intent.EXTRA_INTENT, intent)
            startActivity(mainActivityIntent)
        }
        // Runs in both branches, so a push-notification launch simply closes this screen.
        finish()
    }

    private fun logout() {
        // Runs the repository logout in a coroutine. No navigation follows here.
        lifecycleScope.launch {
            authRepository.logout()
        }
    }
}
