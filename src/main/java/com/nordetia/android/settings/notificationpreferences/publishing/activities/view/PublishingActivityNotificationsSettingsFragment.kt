/*
 * Drives the publishing activity notification settings screen, which shows a switch for post
 * comments and one for post approvals. Once the view exists, it sets the toolbar title through a
 * view manager shared across the host activity. It then binds both switches to LiveData from its
 * own view model and sends each switch change back to that view model as a toggle. The approval
 * switch is hidden while its state is null and shown with the given state otherwise.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel.PublishingActivitiesViewModel
import com.nordetia.android.settings.notificationpreferences.publishing.activities.viewmodel.PublishingActivitiesViewModelImpl
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import javax.inject.Inject

class PublishingActivityNotificationsSettingsFragment : InjectableFragment() {

    override val layoutResourceId = R.layout.settings_publishing_activities_fragment

    override val screenTitle: String
        get() = javaClass.simpleName

    @Inject
    lateinit var hostContext: SettingsActivity

    /**
     * The SettingsViewModel is scoped to the host activity, so other fragments in that activity
     * share this view manager; the lazy lookup lets hostContext be injected before first use.
     */
    private val viewManager: NotificationPreferencesViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).get<SettingsViewModel>().notificationPreferencesViewManager
    }

    private val viewModel: PublishingActivitiesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to this fragment, unlike the shared SettingsViewModel above.
        return@lazy ViewModelProvider(this, viewModelFactory).get<PublishingActivitiesViewModelImpl>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs only here because each step calls requireView(), which would throw before the
        // view is created.
        setup()
    }

    private fun setup() {
        viewManager.setupToolbar(R.string.publishing_activities)
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.activitiesEnabledLiveData.observe(viewLifecycleOwner) { enabled ->
            requireView().findViewById<SettingsSwitchItem>(R.id.post_comments_view).isChecked = enabled
        }
        viewModel.approvalEnabledLiveData.observe(viewLifecycleOwner) { enabled ->
            if (enabled != null) {
                requireView().findViewById<SettingsSwitchItem>(R.id.post_approval_view).visibility = View.VISIBLE
                requireView().findViewById<SettingsSwitchItem>(R.id.post_approval_view).isChecked = enabled
            } else {
                requireView().findViewById<SettingsSwitchItem>(R.id.post_approval_view).visibility = View.GONE
            }
        }
    }

    private fun setupClickListeners() {
        // The listener ignores the new checked state and asks the view model to toggle the
        // setting.
        requireView().findViewById<SettingsSwitchItem>(R.id.post_approval_view).setCheckChangedListener(lifecycle) {
            viewModel.onToggleApproval()
        }
        requireView().findViewById<SettingsSwitchItem>(R.id.post_comments_view).setCheckChangedListener(lifecycle) {
            viewModel.onToggleComments()
        }
    }
}
