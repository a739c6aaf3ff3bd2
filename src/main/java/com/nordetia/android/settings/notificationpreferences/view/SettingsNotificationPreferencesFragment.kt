/*
 * Shows and edits notification preferences by reading a view manager held by the activity-scoped
 * SettingsViewModel. User taps and switch toggles go to that manager, and the manager's LiveData
 * streams come back to show rows, set their sub-header text and set switch states. Whenever an
 * observer makes a row visible or changes it, a divider helper for that row's container recomputes
 * the inset dividers, so that only the last visible row in the container has none. All wiring
 * happens once in onActivityCreated, in a fixed order: toolbar, observers, click listeners, then
 * the reset dialog.
 */
package com.nordetia.android.settings.notificationpreferences.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.analytics.SettingsEvent
import com.nordetia.android.settings.notificationpreferences.viewmanager.NotificationPreferencesViewManager
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.view.NavItem
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsHeaderItem
import com.nordetia.android.settings.view.components.SettingsSimpleItem
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import com.nordetia.android.socialnetworks.Social
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * The lateinit fields below are read from onActivityCreated onward, so they must be injected
 * before then; reading an unset lateinit property throws UninitializedPropertyAccessException.
 */
class SettingsNotificationPreferencesFragment : InjectableFragment() {

    /**
     * The builder is configured and turned into resetToDefaultDialog by setupDialog, which sets
     * its title, message and buttons in place.
     */
    @Inject
    lateinit var resetToDefaultDialogBuilder: AlertDialog.Builder

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Used as the ViewModelStoreOwner, so this fragment gets the same SettingsViewModel instance
     * as anything else scoped to this activity.
     */
    @Inject
    lateinit var hostContext: SettingsActivity

    /**
     * Assigned at the end of setup; it is only shown from the reset row's click listener, which
     * cannot fire until setup has returned.
     */
    private lateinit var resetToDefaultDialog: AlertDialog

    /**
     * The title is the class's simple name, "SettingsNotificationPreferencesFragment".
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun getLayoutResourceId(): Int = R.layout.settings_notification_preferences_fragment

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads;
     * here the first access is setupToolbar, on the same path as onActivityCreated. The factory
     * viewModelFactory is inherited.
     */
    private val viewManager by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(hostContext, viewModelFactory).get(SettingsViewModel::class.java).notificationPreferencesViewManager }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Logged on every onActivityCreated, so a recreated fragment logs the screen view again.
        analyticsProvider.log(SettingsEvent.NotificationPreferencesScreenView)

        setup()
    }

    /**
     * General Setup
     */

    private fun setup() {
        // Observers are registered before click listeners and the dialog; none of them needs the
        // dialog until a user taps the reset row.
        setupToolbar()
        setupObservers()
        setupClickListeners()
        setupDialog()
    }

    /**
     * Functions that setup dialogs
     */

    private fun setupDialog() {
        // Only the positive button triggers the reset through the view manager; the negative
        // button uses SettingsNotificationPreferencesFragmentSetupDialogClosure2 as its listener.
        resetToDefaultDialog = resetToDefaultDialogBuilder
                .setTitle(R.string.reset_to_default)
                .setMessage(R.string.reset_to_default_description)
                .setPositiveButton(R.string.ok) { _, _ -> viewManager.onClickResetToDefault() }
                .setNegativeButton(R.string.cancel, SettingsNotificationPreferencesFragmentSetupDialogClosure2)
                .create()
    }

    private fun setupClickListeners() {
        // Each network row opens the per-network inbox notification screen by passing its Social
        // value inside NavItem.InboxNetworkNotifications.
        requireView().findViewById<SettingsSimpleItem>(R.id.facebook_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.FACEBOOK)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.gmb_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.GOOGLE_MY_BUSINESS)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.tripadvisor_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.TRIPADVISOR)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.instagram_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.INSTAGRAM)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.linked_in_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.LINKED_IN_COMPANY)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.twitter_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxNetworkNotifications(Social.TWITTER)) }
        requireView().findViewById<SettingsSimpleItem>(R.id.brand_keywords_view).setOnClickListener { viewManager.onClickNavItem(NavItem.BrandKeywords) }
        requireView().findViewById<SettingsSimpleItem>(R.id.spike_alerts_view).setOnClickListener { viewManager.onClickNavItem(NavItem.SpikeAlerts) }
        requireView().findViewById<SettingsSimpleItem>(R.id.inbox_rules_view).setOnClickListener { viewManager.onClickNavItem(NavItem.InboxRules) }
        // For switch rows, the new checked state is passed to the view manager; this fragment does
        // not write it back, but later emissions from the matching LiveData set the switch again.
        requireView().findViewById<SettingsSwitchItem>(R.id.instagram_publishing_view).setCheckChangedListener(lifecycle) { viewManager.onInstagramPublishingToggled(it) }
        requireView().findViewById<SettingsSimpleItem>(R.id.task_activities_view).setOnClickListener { viewManager.onClickNavItem(NavItem.Tasks) }
        requireView().findViewById<SettingsSimpleItem>(R.id.publishing_activities_view).setOnClickListener { viewManager.onClickNavItem(NavItem.PublishingActivities) }
        requireView().findViewById<SettingsSwitchItem>(R.id.inbox_reply_approvals_view).setCheckChangedListener(lifecycle) { viewManager.onReplyApprovalsToggled(it) }
        requireView().findViewById<SettingsSwitchItem>(R.id.sprout_updates_view).setCheckChangedListener(lifecycle) { viewManager.onToggleNewsAndUpdated(it) }
        requireView().findViewById<SettingsSwitchItem>(R.id.failed_posts_view).setCheckChangedListener(lifecycle) { viewManager.onFailedPostsToggled(it) }
        requireView().findViewById<SettingsSimpleItem>(R.id.successful_posts_view).setOnClickListener { viewManager.onClickNavItem(NavItem.SuccessfulPosts) }
        // The reset row is a plain TextView; tapping it only opens the confirmation dialog, and
        // the reset happens only on OK.
        requireView().findViewById<TextView>(R.id.reset_to_defaults_view).setOnClickListener { resetToDefaultDialog.show() }
    }

    /**
     * Things that are visible on the UI
     */

    private fun setupToolbar() {
        viewManager.setupToolbar(R.string.notification_preferences_title)
    }

    /**
     * Observables
     */

    private fun setupObservers() {
        // The observers are bound to the view lifecycle, so LiveData drops them when the view is
        // destroyed, and a new view registers fresh ones that receive the latest values again.
        val lifecycleOwner = viewLifecycleOwner

        // Null states are ignored, so these observers only ever make a row visible and never hide
        // it; the divider pass runs after the visibility change so the row is counted.
        viewManager.twitterStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.twitter_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.twitter_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        viewManager.facebookStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.facebook_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.facebook_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        viewManager.gmbStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.gmb_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.gmb_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        viewManager.tripadvisorStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.tripadvisor_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.tripadvisor_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        viewManager.instagramStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.instagram_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.instagram_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        viewManager.linkedInStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.linked_in_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSimpleItem>(R.id.linked_in_view).setSubHeaderText(it.stateStringRes)
            updateInboxDividers()
        })

        // The whole inbox monitoring section is shown or set to GONE as one block; the value is
        // used directly as a Boolean condition.
        viewManager.inboxMonitoringEnabled.observe(lifecycleOwner, {
            requireView().findViewById<LinearLayout>(R.id.inbox_monitoring_container).visibility = if (it) View.VISIBLE else View.GONE
        })

        // Sub-header text is set before visibility here, but the divider pass still runs last, so
        // the newly visible row is counted.
        viewManager.brandKeywordsStateLiveData.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.brand_keywords_view).setSubHeaderText(it.stateStringRes)
            requireView().findViewById<SettingsSimpleItem>(R.id.brand_keywords_view).visibility = View.VISIBLE
            updateInboxMonitoringDividers()
        })

        viewManager.spikeAlertNotificationState.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.spike_alerts_view).setSubHeaderText(it.stateStringRes)
            requireView().findViewById<SettingsSimpleItem>(R.id.spike_alerts_view).visibility = View.VISIBLE
            updateInboxMonitoringDividers()
        })


        viewManager.inboxRulesNotificationState.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.inbox_rules_view).setSubHeaderText(it.stateStringRes)
            requireView().findViewById<SettingsSimpleItem>(R.id.inbox_rules_view).visibility = View.VISIBLE
            updateInboxMonitoringDividers()
        })


        // The Instagram publishing switch lives in the team collaboration container, so that
        // container's dividers are recomputed after it becomes visible.
        viewManager.instagramPublishingState.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSwitchItem>(R.id.instagram_publishing_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSwitchItem>(R.id.instagram_publishing_view).setChecked(it)
            updateTeamCollaborationDividers()
        })

        // Unlike the other states, this value has no null guard and does not change visibility;
        // only the text and the team collaboration dividers are updated.
        viewManager.taskStateLiveData.observe(lifecycleOwner, {
            requireView().findViewById<SettingsSimpleItem>(R.id.task_activities_view).setSubHeaderText(it.stateStringRes)
            updateTeamCollaborationDividers()
        })

        // This row's visibility is left unchanged here, so no divider pass follows.
        viewManager.publishingPostActivitiesState.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.publishing_activities_view).setSubHeaderText(it.stateStringRes)
        })

        viewManager.sproutNewAndUpdatesEnabled.observe(lifecycleOwner, {
            requireView().findViewById<SettingsSwitchItem>(R.id.sprout_updates_view).setChecked(it)
        })

        viewManager.publishingPostFailedEnabled.observe(lifecycleOwner, {
            requireView().findViewById<SettingsSwitchItem>(R.id.failed_posts_view).setChecked(it)
        })

        viewManager.publishingPostSuccessState.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSimpleItem>(R.id.successful_posts_view).setSubHeaderText(it.stateStringRes)
        })


        viewManager.receiveInboxReplyApprovals.observe(lifecycleOwner, {
            it ?: return@observe

            requireView().findViewById<SettingsSwitchItem>(R.id.inbox_reply_approvals_view).visibility = View.VISIBLE
            requireView().findViewById<SettingsSwitchItem>(R.id.inbox_reply_approvals_view).setChecked(it)
            updateTeamCollaborationDividers()
        })

        // Calling requestChildFocus on the parent asks the enclosing view hierarchy to bring
        // from_sprout_container into view. scrollTo(null) then clears the request so that the
        // value LiveData redelivers to a new observer does not scroll again.
        viewManager.scrollToSectionLiveData.observe(lifecycleOwner, {
            if (it == NavItem.Publishing) {
                requireView().findViewById<LinearLayout>(R.id.from_sprout_container).parent.requestChildFocus(requireView().findViewById<LinearLayout>(R.id.from_sprout_container), requireView().findViewById<LinearLayout>(R.id.from_sprout_container))
                viewManager.scrollTo(null)
            }
        })
    }

    /**
     * Only visible SettingsSimpleItem children count. For example, with visible rows A, B and C,
     * lastIndex is 2, so A (index 0) and B (index 1) show a divider and C does not; a hidden row
     * between them is skipped and does not break the sequence.
     */
    private fun updateInboxDividers() {
        requireView()
                .findViewById<LinearLayout>(R.id.network_activities_container)
                .children
                .filter { it is SettingsSimpleItem && it.isVisible }
                .toList()
                .let { items ->
                    items.forEachIndexed { index, view ->
                        (view as SettingsSimpleItem).setShowInsetDivider(index != items.lastIndex)
                    }
                }
    }

    /**
     * Applies the same last-visible-row rule as updateInboxDividers, but to the inbox monitoring
     * container.
     */
    private fun updateInboxMonitoringDividers() {
        requireView()
                .findViewById<LinearLayout>(R.id.inbox_monitoring_container)
                .children
                .filter { it is SettingsSimpleItem && it.isVisible }
                .toList()
                .let { items ->
                    items.forEachIndexed { index, view ->
                        (view as SettingsSimpleItem).setShowInsetDivider(index != items.lastIndex)
                    }
                }
    }

    /**
     * The filter excludes headers instead of selecting one type, so both switch and simple rows
     * are indexed. For example, a visible header, switch and simple row give the list [switch,
     * simple]: the switch gets a divider and the simple row does not. A visible child of any other
     * type is indexed but never given a divider setting.
     */
    private fun updateTeamCollaborationDividers() {
        requireView()
                .findViewById<LinearLayout>(R.id.team_collaboration_container)
                .children
                .filter { it !is SettingsHeaderItem && it.isVisible }
                .toList()
                .let { items ->
                    items.forEachIndexed { index, view ->
                        val showInsetDivider = index != items.lastIndex

                        if (view is SettingsSimpleItem) view.setShowInsetDivider(showInsetDivider)
                        else if (view is SettingsSwitchItem) view.setShowInsetDivider(showInsetDivider)
                    }
                }
    }

    /**
     * Views in this fragment are looked up with findViewById on requireView, not bound through
     * ButterKnife.
     */
    override fun useButterKnife(): Boolean = false
}
