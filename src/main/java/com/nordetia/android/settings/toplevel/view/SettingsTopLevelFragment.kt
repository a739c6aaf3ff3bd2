/*
 * Shows the top-level settings screen and connects each row to a view manager taken from the
 * SettingsViewModel scoped to the host activity. Once the view exists, setup sets the toolbar
 * title and version text, registers LiveData observers that show, hide, fill or enable rows, then
 * attaches click listeners that forward taps to the view manager. Navigation flows back the other
 * way: the view manager posts TopLevelUIEvents, and one observer turns each into a phone, email,
 * web or activity launch through the injected host activity. Views are looked up by id on every
 * use, so no view references are kept between calls.
 */
package com.nordetia.android.settings.toplevel.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.toplevel.TopLevelUIEvents
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsSimpleItem
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel
import com.nordetia.android.util.PhoneUtils
import com.nordetia.android.util.WebUtils
import com.nordetia.android.util.email.EmailUtils

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class SettingsTopLevelFragment : InjectableFragment() {

    /**
     * Host activity, used both as the ViewModel owner and as the context for every launch; it must
     * be injected before viewManager is first read, or the lateinit access throws.
     */
    @Inject
    lateinit var hostContext: SettingsActivity

    private val layoutResourceId: Int = R.layout.settings_top_level_fragment
    /**
     * Built on first read without any locking; because the ViewModel is keyed to the activity,
     * this fragment shares one SettingsViewModel instance with anything else using the same owner
     * and factory.
     */
    private val viewManager by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(
                hostContext,
                viewModelFactory
        )[SettingsViewModel::class.java]
        viewModel.topLevelViewManager
    }

    override fun getScreenTitle(): String {
        return this.javaClass.simpleName
    }

    override fun useButterKnife(): Boolean {
        return false
    }

    override fun getLayoutResourceId(): Int {
        return layoutResourceId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view gets its own observers and click
        // listeners.
        setup()
    }

    private fun setup() {
        viewManager.setupToolbarTitle(R.string.settings_text)

        // The version row's subheader is set to this fixed text rather than being read from any
        // build information.
        view!!.findViewById<SettingsSimpleItem>(R.id.version_container).setSubHeaderText(
                "7.28.1"
        )
        setupObservers()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each listener only forwards the tap to the view manager; any resulting navigation or
        // state change comes back through the observers below.
        view!!.findViewById<ConstraintLayout>(R.id.profile_connection_container).setOnClickListener {
            viewManager.onProfileConnectionClicked()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.notification_preferences_container).setOnClickListener {
            viewManager.onNotificationPreferencesClicked()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.asset_library_container).setOnClickListener {
            viewManager.onAssetLibraryClicked()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.global_pause_container).setOnClickListener {
            viewManager.onGlobalPauseClicked()
        }

        // Hands the fragment's lifecycle to the switch along with the listener, and passes the
        // checked value to the view manager unchanged.
        view!!.findViewById<SettingsSwitchItem>(R.id.video_autoplay_container)
                .setCheckChangedListener(lifecycle) { checked ->
                    viewManager.onVideoAutoPlayCheckChanged.invoke(checked)
                }

        view!!.findViewById<SettingsSimpleItem>(R.id.phone_container).setOnClickListener {
            viewManager.onPhoneClicked.invoke()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.email_container).setOnClickListener {
            viewManager.onEmailClicked.invoke()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.whats_new_container).setOnClickListener {
            viewManager.onWhatsNewClicked.invoke()
        }

        view!!.findViewById<SettingsSimpleItem>(R.id.privacy_policy_container).setOnClickListener {
            viewManager.onLegalClicked.invoke()
        }

        view!!.findViewById<TextView>(R.id.logout_text_view).setOnClickListener {
            viewManager.onClickLogout.invoke()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner delivers values only while the view is active and
        // drops the observer when the view is destroyed, which is what keeps the view!! lookups in
        // these callbacks from meeting a null view.
        viewManager.uiEventsLiveData.observe(viewLifecycleOwner, Observer {
            // This when is used as a statement, so an event type not listed here matches no branch
            // and is silently ignored.
            when (it) {
                is TopLevelUIEvents.OpenPhone -> PhoneUtils.openPhoneApp(hostContext, it.phoneNumber)
                is TopLevelUIEvents.OpenEmail -> EmailUtils.startSupportEmailActivity(hostContext, it.email)
                is TopLevelUIEvents.OpenWebUrl -> WebUtils.openWebLink(hostContext, it.webUrl)
                is TopLevelUIEvents.StartAssetLibrary -> {
                    startActivity(Intent(hostContext, AssetLibraryActivity::class.java))
                }
                is TopLevelUIEvents.ToggleViewGroupEnabled -> toggleViewGroupEnabled(it.shouldEnable)
            }
        })

        // True shows the profile connection row; false uses GONE, so the row is removed from
        // layout instead of leaving an empty gap.
        viewManager.enableProfileConnection.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<ConstraintLayout>(R.id.profile_connection_container).visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        viewManager.allNotificationStateLiveData.observe(viewLifecycleOwner, Observer { notificationState ->
            view!!.findViewById<SettingsSimpleItem>(R.id.notification_preferences_container)
                    .setSubHeaderText(notificationState.stateStringRes)
        })

        viewManager.enableAssetLibraryLiveData.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<SettingsSimpleItem>(R.id.asset_library_container).visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        viewManager.enableVideoAutoPlay.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<SettingsSwitchItem>(R.id.video_autoplay_container).setChecked(it)
        })

        // True shows the "on" string and false shows "off"; the row is made visible on every
        // value, so it appears as soon as the first value arrives.
        viewManager.globalPauseEnabledLiveData.observe(viewLifecycleOwner, Observer { isNotificationsEnabled ->
            val globalPauseValue = if (isNotificationsEnabled) getString(R.string.on) else getString(R.string.off)

            view!!.findViewById<SettingsSimpleItem>(R.id.global_pause_container)
                    .setSubHeaderText(globalPauseValue)

            view!!.findViewById<SettingsSimpleItem>(R.id.global_pause_container).visibility = View.VISIBLE
        })

        // A null value hides all three developer rows; a non-null value shows each of them and
        // fills its subheader, with deviceId converted to text through toString.
        viewManager.developerDataLiveData.observe(viewLifecycleOwner, Observer { developerData ->
            if (developerData == null) {
                view!!.findViewById<SettingsSimpleItem>(R.id.intercom_id_view).visibility = View.GONE
                view!!.findViewById<SettingsSimpleItem>(R.id.device_id_view).visibility = View.GONE
                view!!.findViewById<SettingsSimpleItem>(R.id.device_token_view).visibility = View.GONE
            } else {
                view!!.findViewById<SettingsSimpleItem>(R.id.intercom_id_view).visibility = View.VISIBLE
                view!!.findViewById<SettingsSimpleItem>(R.id.intercom_id_view).setSubHeaderText(
                    developerData.intercomId
                )

                view!!.findViewById<SettingsSimpleItem>(R.id.device_id_view).visibility = View.VISIBLE
                view!!.findViewById<SettingsSimpleItem>(R.id.device_id_view).setSubHeaderText(
                    developerData.deviceId.toString()
                )

                view!!.findViewById<SettingsSimpleItem>(R.id.device_token_view).visibility = View.VISIBLE
                view!!.findViewById<SettingsSimpleItem>(R.id.device_token_view).setSubHeaderText(
                    developerData.deviceToken
                )
            }
        })
    }

    /**
     * Enables or disables the listed rows and the logout text together; the asset library and
     * global pause rows are not touched here, so they keep their current state.
     */
    private fun toggleViewGroupEnabled(shouldEnable: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.profile_connection_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSimpleItem>(R.id.notification_preferences_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSwitchItem>(R.id.video_autoplay_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSimpleItem>(R.id.phone_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSimpleItem>(R.id.email_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSimpleItem>(R.id.whats_new_container).isEnabled = shouldEnable
        view!!.findViewById<SettingsSimpleItem>(R.id.privacy_policy_container).isEnabled = shouldEnable
        view!!.findViewById<TextView>(R.id.logout_text_view).isEnabled = shouldEnable
    }
}
