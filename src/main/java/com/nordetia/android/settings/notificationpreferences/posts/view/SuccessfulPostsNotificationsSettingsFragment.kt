/*
 * Shows three switches for success notifications on scheduled, queued and sent posts, and keeps
 * them in sync with a notification-preferences view manager. When the view is created, setup sets
 * the toolbar title, binds each preference stream to its switch, and then sends each switch change
 * back to the manager. The manager comes from a SettingsViewModel scoped to the host
 * SettingsActivity, so it is shared with other fragments of that activity.
 */
package com.nordetia.android.settings.notificationpreferences.posts.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject

class SuccessfulPostsNotificationsSettingsFragment : InjectableFragment() {

    @Inject
    lateinit var hostContext: SettingsActivity
    private val layoutResourceId = R.layout.settings_successful_posts_fragment
    /**
     * The manager is resolved on first use, in setup, and not at construction, because it needs
     * the injected hostContext and viewModelFactory. The lazy has no synchronization, so it is
     * only safe when accessed from a single thread.
     */
    private val viewManager: NotificationPreferencesViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory)[SettingsViewModel::class.java]
            .notificationPreferencesViewManager
    }

    override fun getLayoutResourceId() = layoutResourceId

    /**
     * The title is the runtime class name, not a string resource.
     */
    override fun getScreenTitle() = javaClass.simpleName

    /**
     * Setup must run here, after the view exists, because every step looks up switches with
     * requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        viewManager.setupToolbar(R.string.success_notifications)
        setupObservers()
        setupClickListeners()
    }

    /**
     * Each observer copies its flag onto the matching switch. The observers are bound to
     * viewLifecycleOwner, so updates stop once this view is destroyed.
     */
    private fun setupObservers() {
        viewManager.apply {
            publishingSchedulePostSuccessEnabled.observe(viewLifecycleOwner) { isEnabled ->
                requireView().findViewById<SettingsSwitchItem>(R.id.scheduled_posts_view)
                    .isChecked = isEnabled
            }
            publishingQueuedPostSuccessEnabled.observe(viewLifecycleOwner) { isEnabled ->
                requireView().findViewById<SettingsSwitchItem>(R.id.queued_posts_view)
                    .isChecked = isEnabled
            }
            publishingSentPostSuccessEnabled.observe(viewLifecycleOwner) { isEnabled ->
                requireView().findViewById<SettingsSwitchItem>(R.id.sent_posts_view)
                    .isChecked = isEnabled
            }
        }
    }

    /**
     * Each switch forwards changes to its own handler; the scheduled switch calls
     * onSuccessPostsToggled. The listeners receive the fragment lifecycle, not the view lifecycle.
     */
    private fun setupClickListeners() {
        requireView().findViewById<SettingsSwitchItem>(R.id.scheduled_posts_view).apply {
            setCheckChangedListener(lifecycle) { isChecked ->
                viewManager.onSuccessPostsToggled(isChecked)
            }
        }
        requireView().findViewById<SettingsSwitchItem>(R.id.queued_posts_view).apply {
            setCheckChangedListener(lifecycle) { isChecked ->
                viewManager.onSuccessQueuedPostsToggled(isChecked)
            }
        }
        requireView().findViewById<SettingsSwitchItem>(R.id.sent_posts_view).apply {
            setCheckChangedListener(lifecycle) { isChecked ->
                viewManager.onSuccessSentPostsToggled(isChecked)
            }
        }
    }
}
