/*
 * Hosts the settings screens as fragments swapped into one container and drives them from
 * SettingsViewModel's UI events. Setup registers the event observer before the view model's
 * initialize runs, and initialize's callback hides the progress bar and shows the root preferences
 * screen. A loading event fades the container down to 0.2 alpha and then fades the progress bar
 * in; the reverse pair fades the bar out and the container back up. Leaving the screen through
 * onStop triggers a background save, and a back press at the root goes to the view model.
 */
package com.nordetia.android.settings.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.settings.globalpause.view.GlobalPauseSettingsFragment
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkNotificationSettingsFragment
import com.nordetia.android.settings.notificationpreferences.posts.view.SuccessfulPostsNotificationsSettingsFragment
import com.nordetia.android.settings.notificationpreferences.publishing.activities.view.PublishingActivityNotificationsSettingsFragment
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesSettingsFragment
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.InboxSpikeAlertsSettingsFragment
import com.nordetia.android.settings.notificationpreferences.tasks.view.TaskNotificationsSettingsFragment
import com.nordetia.android.settings.notificationpreferences.view.SettingsNotificationPreferencesFragment
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import com.nordetia.android.util.SproutSnackbar
import io.intercom.android.R as IntercomR
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_settings.*
import kotlinx.coroutines.launch

class SettingsActivity : SproutBaseActivity() {

    /**
     * Used only by logout, whose coroutine awaits its logout call before finishing.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Injected instance of this activity; it is the lifecycle owner for the event observer and the
     * context for error messages.
     */
    @Inject
    lateinit var context: SettingsActivity

    /**
     * Built on first access, which is in setupObservers. The deeplink path from the launching
     * intent is handed over before initialize runs, so initialize can read it.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java).apply {
            setDeeplinkPath(intent?.getParcelableExtra("extra_navigation_path"))
        }
    }

    /**
     * NONE means the lazy skips synchronization, so each animator is created and started from
     * main-thread callbacks only. Each fade lasts 500 ms, so a full hide-then-show swap takes
     * about 1000 ms.
     */
    private val showContainerAnimator: ObjectAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(container, "alpha", 0.2f, 1f).apply {
            duration = 500
        }
    }

    /**
     * First half of the reveal: the progress bar fades from 1 to 0, and its listener then restores
     * the container.
     */
    private val hideProgressBarAnimator: ObjectAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(progress_bar_container, "alpha", 1.0f, 0f).apply {
            duration = 500
            addListener(hideProgressBarAnimatorListener)
        }
    }

    private val showProgressBarAnimator: ObjectAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(progress_bar_container, "alpha", 0f, 1f).apply {
            duration = 500
        }
    }

    /**
     * First half of the loading transition: the container fades from 1 to 0.2, then its listener
     * fades the progress bar in.
     */
    private val hideContainerAnimator: ObjectAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(container, "alpha", 1.0f, 0.2f).apply {
            duration = 500
            addListener(hideContainerAnimatorListener)
        }
    }

    /**
     * The lazy animators read this field only when first used, after construction, so it is
     * already assigned even though it is declared below them.
     */
    private val hideProgressBarAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            showContainerAnimator.start()
            // After the fade ends the bar also leaves layout; a later loading event sets it
            // visible again.
            progress_bar_container.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }

        override fun onAnimationStart(animation: Animator) {
            // no-op
        }
    }

    private val hideContainerAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            showProgressBarAnimator.start()
        }

        override fun onAnimationRepeat(animation: Animator) {
            // no-op
        }

        override fun onAnimationCancel(animation: Animator) {
            // no-op
        }

        override fun onAnimationStart(animation: Animator) {
            // no-op
        }
    }

    /**
     * Reports the class's simple name, "SettingsActivity", as the title.
     */
    override fun getScreenTitle() = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super so the slide-in transition applies to this launch.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)

        // Layout and setup are skipped if the base class already finished the activity during
        // super.onCreate.
        if (!isFinishing) {
            setContentView(R.layout.activity_settings)
            setup()
        }
    }

    override fun onStop() {
        super.onStop()
        // Every time the activity stops, changes are handed to the view model for a background
        // save.
        viewModel.saveInBackground()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's up arrow follows the same path as the system back button.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun setup() {
        setupToolbar()
        setupObservers()
        // The callback moves from the loading state to the root screen once the view model has
        // finished initializing.
        viewModel.initialize {
            hideProgressBar()
            navigateTo(NavItem.NotificationPreferences)
        }
    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        setupToolbarTitle(R.string.notification_preferences_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun setupToolbarTitle(@StringRes titleResId: Int) {
        supportActionBar?.title = getString(titleResId)
    }

    private fun setupObservers() {
        // LiveData delivers events on the main thread only while the owner is at least started.
        viewModel.uiEventsLiveData.observe(context, { uiEvents ->
            when (uiEvents) {
                is SettingsUIEvents.SetToolbarTitle -> {
                    setupToolbarTitle(uiEvents.titleResId)
                }
                is SettingsUIEvents.LoadingStatus -> {
                    if (uiEvents.show) {
                        uiEvents.messageResId?.let { progress_bar_container.setMessage(getString(it)) }
                        progress_bar_container.visibility = View.VISIBLE
                        hideContainerAnimator.start()
                    } else {
                        hideProgressBarAnimator.start()
                    }
                }
                is SettingsUIEvents.ExitSettings -> {
                    finish()
                }
                is SettingsUIEvents.OnBackPressed -> {
                    handleBackPress()
                }
                is SettingsUIEvents.ShowErrorMessage -> {
                    SproutSnackbar.showWithFallback(
                        if (uiEvents.useSnackbar || isFinishing) applicationContext else context,
                        uiEvents.stringResId
                    )
                }
                is SettingsUIEvents.Logout -> {
                    logout()
                }
                is SettingsUIEvents.Navigate -> {
                    navigateTo(uiEvents.navItem)
                }
            }
        })
    }

    /**
     * Returns true in both branches. With no fragments on the back stack, the view model decides
     * what a back press does. Otherwise super pops the top fragment.
     */
    private fun handleBackPress(): Boolean {
        if (supportFragmentManager.backStackEntryCount == 0) {
            viewModel.saveIfRequired.invoke()
        } else
            super.onBackPressed()
        return true
    }

    private fun logout() {
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed before logout completes.
        lifecycleScope.launch {
            authRepository.logout()
            finish()
        }
    }

    private fun navigateTo(navItem: NavItem) {
        // NotificationPreferences, Approval and Publishing all open the same root preferences
        // fragment.
        val fragmentToAdd: InjectableFragment = when (navItem) {
            is NavItem.NotificationPreferences, NavItem.Approval, NavItem.Publishing -> SettingsNotificationPreferencesFragment()
            is NavItem.InboxNetworkNotifications -> InboxNetworkNotificationSettingsFragment()
            is NavItem.BrandKeywords -> InboxBrandKeywordsSettingsFragment()
            is NavItem.SpikeAlerts -> InboxSpikeAlertsSettingsFragment()
            is NavItem.InboxRules -> InboxRulesSettingsFragment()
            is NavItem.NetworkManageAll -> AllNetworksConfigurationFragment()
            is NavItem.PublishingActivities -> PublishingActivityNotificationsSettingsFragment()
            is NavItem.Tasks -> TaskNotificationsSettingsFragment()
            is NavItem.GlobalPause -> GlobalPauseSettingsFragment()
            is NavItem.SuccessfulPosts -> SuccessfulPostsNotificationsSettingsFragment()
        }

        // The root fragment is replaced with a plain commit and no addToBackStack call, so the
        // back-stack count is unchanged at the root. Other screens go through the animated helper
        // with an empty tag.
        if (fragmentToAdd is SettingsNotificationPreferencesFragment) {
            supportFragmentManager.beginTransaction().apply {
                replace(IntercomR.id.container, fragmentToAdd)
                commit()
            }
        } else {
            addFragmentTransactionWithAnimations({
                replace(IntercomR.id.container, fragmentToAdd)
            }, "")
        }

    }

    /**
     * Runs only through initialize's callback. Later loading states are handled by the
     * LoadingStatus branch of the observer.
     */
    private fun hideProgressBar() {
        hideProgressBarAnimator.start()
    }
}
